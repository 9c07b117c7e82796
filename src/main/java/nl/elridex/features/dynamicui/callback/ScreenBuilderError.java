/*
 * Two failure kinds for screen building: an unsupported screen or an unexpected error.
 */
package nl.elridex.features.dynamicui.callback;

public enum ScreenBuilderError {
    UnsupportedScreen,
    UnexpectedError
}

/*
 * Three values; Modal and Pop are also names in ScreenPresentationStyle.
 */
package nl.elridex.domain.model

/**
 * The style of dismissal for the screen.
 */
enum class DismissScreenStyle {
    Auto,
    Pop,
    Modal,
}

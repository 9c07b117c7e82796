/*
 * Closed set of screen-building errors; DuplicateId carries the repeated ids.
 */
package nl.elridex.coreui.screen

sealed class ScreenBuilderError {

    object UnsupportedScreen: ScreenBuilderError()

    data class DuplicateId(val duplicateIds: List<String>): ScreenBuilderError()
}

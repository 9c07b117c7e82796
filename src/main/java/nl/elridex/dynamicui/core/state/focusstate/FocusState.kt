/*
 * getDefault always returns the same shared instance, which is built once in the companion object.
 */
package nl.elridex.dynamicui.core.state.focusstate

/**
 * The input that should take focus next, by id; the default id names no input.
 */
data class FocusState(
    val id: String,
) {
    companion object {
        private val Default = FocusState(id = "")
        fun getDefault(): FocusState = Default
    }
}

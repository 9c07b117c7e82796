/*
 * Immutable list of input ids, with one shared instance whose list is empty.
 */
package nl.elridex.dynamicui.core.state.inputerrorstate

data class InputErrorDisplayedState(
    val inputIds: List<String>,
) {
    companion object {
        private val DisplayAll = InputErrorDisplayedState(
            inputIds = emptyList(),
        )

        /**
         * Always returns that same instance.
         */
        fun getDisplayAll(): InputErrorDisplayedState = DisplayAll
    }
}

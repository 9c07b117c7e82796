/*
 * Layout picker view state with a helper that resolves the selected layout.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

public data class LayoutOptionsViewState(
    val title: String,
    val items: List<LayoutViewState>,
    val selectedValue: String,
) {
    public companion object {
        /**
         * Duplicate ids resolve to the first match; throws NoSuchElementException when no id
         * equals selectedValue, including for an empty list.
         */
        public fun LayoutOptionsViewState.toSelectedLayoutViewState(): LayoutViewState = items.first { it.id == selectedValue }
    }
}

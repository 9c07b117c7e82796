/*
 * State for a section header that has an optional button and that button's title.
 */
package nl.elridex.features.dynamicui.viewstate

data class ListSectionHeaderViewState(
    val title: String,
    val showButton: Boolean,
    val buttonTitle: String?,
)

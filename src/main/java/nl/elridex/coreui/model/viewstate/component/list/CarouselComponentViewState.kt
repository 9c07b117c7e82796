/*
 * Holds only whether a carousel shows its title.
 */
package nl.elridex.coreui.model.viewstate.component.list

data class CarouselComponentViewState(
    val shouldShowTitle: Boolean,
)

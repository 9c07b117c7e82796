/*
 * Frame picker view state; its constructor is internal, so other modules get it through
 * toFrameOptionsViewState.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

public data class FrameOptionsViewState internal constructor(
    val title: String,
    val items: List<DomainFrameOption>,
    val selectedValue: String,
)

package nl.elridex.coreui.model.viewstate.legacy

import nl.elridex.coreui.model.DomainIcon

/**
 * @param leftIcon Icon of the button of the editor for the left swipe position.
 * @param rightIcon Icon of the button of the editor for the right swipe position.
 */
data class SwipeableItemBackgroundViewState(
    val leftIcon: DomainIcon?,
    val rightIcon: DomainIcon?,
)

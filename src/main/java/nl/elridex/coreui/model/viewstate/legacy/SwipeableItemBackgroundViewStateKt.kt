/*
 * Derives the left and right swipe background icons of an item from the swipe editors in its local
 * data.
 */
package nl.elridex.coreui.model.viewstate.legacy

import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.domain.model.ItemBase
import nl.elridex.domain.model.SwipePosition

fun ItemBase.toSwipeableItemBackgroundViewState(): SwipeableItemBackgroundViewState {
    // A missing link (no local data, no editor for that side, no button or no icon) gives null, so
    // that side has no icon.
    val leftIcon = localData?.swipeEditors?.get(SwipePosition.Left)?.button?.icon
    val rightIcon = localData?.swipeEditors?.get(SwipePosition.Right)?.button?.icon
    return SwipeableItemBackgroundViewState(
        leftIcon = leftIcon?.toDomainIcon(),
        rightIcon = rightIcon?.toDomainIcon(),
    )
}

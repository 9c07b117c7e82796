/*
 * Forwards the popular-hours view state to the custom popular-hours view, with the footer shown
 * and no email handler, and returns that view. A click on the feedback button passes its action to
 * actionHandler, or does nothing when the button or its action is absent.
 */
package nl.elridex.coreui.components.base.legacy

import nl.elridex.coreui.components.customviews.PostOfficePopularHoursComponent
import nl.elridex.coreui.databinding.EpoxyComponentPopularHoursListItemBinding
import nl.elridex.coreui.model.viewstate.component.list.PopularHoursComponentViewState
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.domain.model.AnyAction

fun EpoxyComponentPopularHoursListItemBinding.setData(
    viewState: PopularHoursComponentViewState,
    actionHandler: (AnyAction) -> Unit,
    imageLoader: ElriDexImageLoader,
): PostOfficePopularHoursComponent = componentPopularHours.apply {
    updatePopularHours(
        feedback = viewState.popularHourDays,
        onEmailClickListener = null,
        onButtonClickListener = {
            viewState.feedbackButton?.action?.let(actionHandler)
        },
        showFooter = true,
        imageLoader = imageLoader,
    )
}

package nl.elridex.coreui.components.base.legacy

import android.view.View
import nl.elridex.coreui.components.customviews.setData
import nl.elridex.coreui.databinding.EpoxyComponentFeedbackListItemBinding
import nl.elridex.coreui.model.viewstate.component.list.FeedbackComponentViewState

/**
 * Sets the feedback component data onto the view.
 *
 * @receiver The epoxy model binding.
 * @param viewState The view state of the component.
 */
public fun EpoxyComponentFeedbackListItemBinding.setData(
    viewState: FeedbackComponentViewState,
    positiveClickListener: View.OnClickListener,
    negativeClickListener: View.OnClickListener
) {
    // Forwards to the custom view's own setData, so the feedback behaviour lives there, not in
    // this binding.
    componentFeedback.setData(viewState, positiveClickListener, negativeClickListener)
}

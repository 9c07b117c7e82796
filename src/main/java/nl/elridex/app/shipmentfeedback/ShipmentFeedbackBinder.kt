/*
 * Binds a shipment feedback view state to its layout, showing either the yes/no prompt or the chat
 * request prompt depending on the feedback type. Each button forwards the view state's shipment
 * and a matching click type to the optional handler, so the caller decides what a tap does.
 * Listeners are set anew on each bind, replacing earlier ones, which ties a reused view to the
 * latest state.
 */
package nl.elridex.app.shipmentfeedback

import nl.elridex.app.R
import nl.elridex.app.databinding.ShipmentFeedbackBinding
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackType
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackViewState

fun ShipmentFeedbackBinding.setData(
    viewState: ShipmentFeedbackViewState,
    handler: ((Shipment, ShipmentFeedbackClickType) -> Unit)?,
) {
    // An empty listener makes the container clickable, so taps on its background are consumed here
    // instead of reaching views beneath it.
    feedbackContainer.setOnClickListener { }
    // The visibility of the two sub-layouts follows the type; for a type that is neither, both
    // receive false.
    feedbackYesNoContainer.root.setVisible(viewState.feedbackType is ShipmentFeedbackType.YesNo)
    feedbackChatRequestContainer.root.setVisible(viewState.feedbackType is ShipmentFeedbackType.ChatRequest)

    // With a null handler the buttons still get listeners, but tapping them does nothing.
    when (viewState.feedbackType) {
        is ShipmentFeedbackType.YesNo -> {
            feedbackYesNoContainer.feedbackDislikeButton.setOnClickListener {
                handler?.invoke(viewState.shipment, ShipmentFeedbackClickType.DISLIKE)
            }
            feedbackYesNoContainer.feedbackLikeButton.setOnClickListener {
                handler?.invoke(viewState.shipment, ShipmentFeedbackClickType.LIKE)
            }
        }
        is ShipmentFeedbackType.ChatRequest -> {
            val feedbackRequest = (viewState.feedbackType as? ShipmentFeedbackType.ChatRequest)
            feedbackRequest?.let {
                // A positive flag picks the happy text and illustration; otherwise the unhappy
                // text and the apologetic illustration are shown.
                feedbackChatRequestContainer.feedbackChatRequestText.text =
                    root.context.getString(
                        if (it.isFeedbackPositive) R.string.feedback_happy_text else R.string.feedback_unhappy_text
                    )
                feedbackChatRequestContainer.feedbackChatRequestImage.setImageResource(
                    if (it.isFeedbackPositive) R.drawable.illustration_feedback_happy else R.drawable.illustration_feedback_apologetic_1
                )
                feedbackChatRequestContainer.feedbackDeclineChatButton.setOnClickListener {
                    handler?.invoke(viewState.shipment, ShipmentFeedbackClickType.DECLINE)
                }
                feedbackChatRequestContainer.feedbackAcceptChatButton.setOnClickListener {
                    handler?.invoke(viewState.shipment, ShipmentFeedbackClickType.ACCEPT)
                }
            }
        }
    }
}

/*
 * Binds a shipment list item: it sets the row's click handler, icon, title, Markdown description,
 * an optional Compose feedback block and an optional action button. setData always calls onUnbind
 * first, so listeners from a previous bind of a recycled view are cleared before new ones are set.
 * Each optional section's visibility is driven by whether its view state is null.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.dimensionResource
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.ComponentFeedback
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.databinding.EpoxyComponentShipmentListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.bindDomainButton
import nl.elridex.coreui.extensions.bindDomainIcon
import nl.elridex.coreui.extensions.setMarkdownTextAndVisibility
import nl.elridex.coreui.extensions.setOnClickListenerWithRipple
import nl.elridex.coreui.extensions.visible
import nl.elridex.coreui.model.viewstate.component.list.ShipmentComponentViewState

/**
 * Clears both click listeners so a recycled item cannot fire callbacks bound to earlier data.
 */
fun EpoxyComponentShipmentListItemBinding.onUnbind() {
    root.setOnClickListener(null)
    componentShipmentButton.setOnClickListener(null)
}

fun EpoxyComponentShipmentListItemBinding.setData(
    viewState: ShipmentComponentViewState,
    clickListener: View.OnClickListener?,
    buttonClickListener: View.OnClickListener?,
    positiveClickListener: (() -> Unit)?,
    negativeClickListener: (() -> Unit)?,
) {
    onUnbind()

    root.applyContentDescription(viewState.contentDescription)
    root.setOnClickListenerWithRipple(listener = clickListener)
    componentShipmentIcon.bindDomainIcon(viewState.icon)
    componentShipmentTitle.text = viewState.title
    componentShipmentDescription.setMarkdownTextAndVisibility(viewState.description)

    componentShipmentFeedbackGroup.visible = viewState.feedback != null
    // Compose content is set only when feedback exists; otherwise the group is hidden and earlier
    // content is left as is. Null callbacks become no-ops because ComponentFeedback takes non-null
    // handlers.
    viewState.feedback?.let { feedback ->
        componentShipmentFeedback.setContent {
            ElriDexTheme {
                ComponentFeedback(
                    viewState = feedback,
                    onPositiveClick = positiveClickListener ?: {},
                    onNegativeClick = negativeClickListener ?: {},
                    paddingValues = PaddingValues(horizontal = dimensionResource(R.dimen.screen_padding)),
                )
            }
        }
    }

    componentShipmentButtonGroup.visible = viewState.actionButton != null
    // Called even when actionButton is null; the button group's visibility above already hides it
    // in that case.
    componentShipmentButton.bindDomainButton(viewState.actionButton, buttonClickListener)
}

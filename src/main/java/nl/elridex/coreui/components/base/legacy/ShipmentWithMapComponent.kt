/*
 * Binds a shipment view state onto an inflated list-item binding and wires the supplied listeners.
 * It sets the root click and content description, icon, title and optional description, then three
 * optional sections: a Compose feedback block, an action button group and a single-marker map. The
 * feedback and map sections are shown or hidden from whether their view-state value is null. A
 * reused binding therefore hides sections the new state lacks.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.dimensionResource
import coil.request.ImageRequest
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.ComponentFeedback
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.coreui.databinding.EpoxyComponentShipmentWithMapListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.extensions.bindDomainButton
import nl.elridex.coreui.extensions.bindDomainIcon
import nl.elridex.coreui.extensions.setOnClickListenerWithRipple
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.visible
import nl.elridex.coreui.model.viewstate.component.list.ShipmentWithMapComponentViewState
import nl.elridex.coreui.utils.bind

public fun EpoxyComponentShipmentWithMapListItemBinding.setData(
    viewState: ShipmentWithMapComponentViewState,
    targets: List<ImageRequest>,
    rootClickListener: View.OnClickListener?,
    buttonClickListener: View.OnClickListener?,
    mapClickListener: View.OnClickListener?,
    positiveClickListener: (() -> Unit)?,
    negativeClickListener: (() -> Unit)?,
) {
    root.setOnClickListenerWithRipple(listener = rootClickListener)
    root.applyContentDescription(viewState.contentDescription)
    componentShipmentIcon.bindDomainIcon(viewState.icon)
    componentShipmentTitle.text = viewState.title
    componentShipmentDescription.setTextAndVisibility(viewState.description)
    // When feedback is null the group is hidden, but its Compose content is not replaced, so
    // earlier feedback stays inside the hidden view.
    componentShipmentFeedbackGroup.visible = viewState.feedback != null
    viewState.feedback?.let {
        componentShipmentFeedback.setContent {
            ElriDexTheme {
                // A null positive or negative listener becomes an empty lambda, so tapping that
                // action does nothing.
                ComponentFeedback(
                    it,
                    positiveClickListener ?: {},
                    negativeClickListener ?: {},
                    PaddingValues(horizontal = dimensionResource(id = R.dimen.screen_padding)),
                )
            }
        }
    }
    componentShipmentButtonGroup.visible = viewState.isShipmentButtonGroupVisible
    componentShipmentButton.bindDomainButton(viewState.actionButton, buttonClickListener)

    // The map is visible only when there is a marker. It is then bound at compact height with just
    // that one marker, plus the overlay spec, the map click listener and the image targets.
    viewState.mapMarker.let {
        componentShipmentMap.visible = it != null
        it?.let {
            componentShipmentMap.bind(
                heightDimenRes = R.dimen.map_height_compact,
                markers = listOf(it),
                mapOverlaySpec = viewState.mapOverlaySpec,
                mapClickListener = mapClickListener,
                targets = targets,
            )
        }
    }
}

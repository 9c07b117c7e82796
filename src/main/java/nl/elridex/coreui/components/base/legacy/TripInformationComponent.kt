/*
 * Fills a trip-information list item with its content description, ETA text and stops text. It
 * then binds the map at trip-info height with every marker from the view state, with no overlay or
 * click listener.
 */
package nl.elridex.coreui.components.base.legacy

import coil.request.ImageRequest
import nl.elridex.coreui.R
import nl.elridex.coreui.databinding.EpoxyComponentTripInfoListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.model.viewstate.component.list.TripInformationComponentViewState
import nl.elridex.coreui.utils.bind

public fun EpoxyComponentTripInfoListItemBinding.setData(
    viewState: TripInformationComponentViewState,
    targets: List<ImageRequest>,
) {
    root.applyContentDescription(viewState.contentDescription)
    tripInformationCountdown.text = viewState.etaText
    tripInformationStops.text = viewState.stopsText
    // The map is bound on every call and is never hidden here, unlike the shipment item.
    componentShipmentMap.bind(
        heightDimenRes = R.dimen.map_height_trip_info,
        markers = viewState.markers,
        targets = targets,
    )
}

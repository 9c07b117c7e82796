/*
 * Binds a map list item by setting its content description and passing the height, markers,
 * optional click listener and marker image requests to the map view's bind extension.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.View
import coil.request.ImageRequest
import nl.elridex.coreui.databinding.EpoxyComponentMapListItemBinding
import nl.elridex.coreui.extensions.applyContentDescription
import nl.elridex.coreui.model.viewstate.component.list.MapComponentViewState
import nl.elridex.coreui.utils.bind

internal fun EpoxyComponentMapListItemBinding.setData(
    viewState: MapComponentViewState,
    targets: List<ImageRequest>,
    listener: View.OnClickListener?,
) {
    root.applyContentDescription(viewState.contentDescription)
    // The listener is passed through as given, so it may be null.
    componentMap.bind(
        height = viewState.height,
        markers = viewState.markers,
        mapClickListener = listener,
        mapMarkerTargets = targets,
    )
}

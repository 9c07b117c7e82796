/*
 * Maps a domain marker to a drawable location. A missing icon becomes one with no uri and no
 * drawable, and a missing action becomes UnknownAction. The description is always empty, and the
 * radius widens to Double.
 */
package nl.elridex.coreui.model

import com.google.android.gms.maps.model.LatLng
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.MapMarker
import nl.elridex.domain.model.MapMarkerStyle

/**
 * A map marker as a location on the map; tapping it runs [action] (nothing when there is none).
 */
fun MapMarker.toDomainLocation(action: Action?): DomainLocation = DomainLocation(
    icon = icon?.toDomainIcon() ?: DomainIcon(useUri = false, drawableResource = null),
    coordinate = LatLng(coordinate.latitude, coordinate.longitude),
    action = action ?: Action.UnknownAction,
    contentDescription = ContentDescription(description = ""),
    style = when (style) {
        // This when is exhaustive over MapMarkerStyle, so adding a style breaks compilation here
        // until it is mapped.
        MapMarkerStyle.Primary -> DomainLocationStyle.Primary
        MapMarkerStyle.Secondary -> DomainLocationStyle.Secondary
    },
    radius = radius?.toDouble(),
)

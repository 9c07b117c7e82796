/*
 * Describes one map marker: optional icon, style, optional radius and a position.
 */
package nl.elridex.coreui.model

import com.google.android.gms.maps.model.LatLng

public data class DomainMapMarker(
    public val icon: DomainIcon?,
    public val style: DomainMapMarkerStyle,
    public val radius: Double?,
    public val latLng: LatLng,
)

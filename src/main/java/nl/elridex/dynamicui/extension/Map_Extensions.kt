/*
 * Converts between Android location, Google Maps and domain map types, and derives viewport
 * values. toLatLngBounds turns a centre and a distance into bounds, while getZoomLevelFromArea
 * turns an Area and a map size in pixels into a Web Mercator zoom level, which normalizeZoomLevel
 * can clamp. The other mappers build the coreui view models and keep the order of their input.
 */
package nl.elridex.dynamicui.extension

import android.location.Location
import androidx.compose.ui.geometry.Rect
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.coreui.model.toLatLng
import nl.elridex.coreui.model.viewstate.screen.DomainMapViewType
import nl.elridex.coreui.model.viewstate.screen.MapViewTypeViewState
import nl.elridex.domain.model.Area
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.Coordinate
import nl.elridex.domain.model.LocationItem
import nl.elridex.domain.model.MapViewType
import nl.elridex.domain.model.Segment

fun Location.toCoordinate() = LatLng(latitude, longitude)

/**
 * zoomLevel goes to computeOffset as a distance in metres, so it acts as a radius. For example,
 * 1000 on a 1080x1920 screen gives a ratio of 0.5625, a diagonal of 1414.2 and an adjusted
 * distance of max(795.5, 2514.2) = 2514.2 m.
 */
internal fun LatLng.toLatLngBounds(zoomLevel: Double, screenSize: Rect): LatLngBounds {
    // Equal sides, including a zero-by-zero rect, give a ratio of 1.0 without dividing.
    val screenRatio = if (screenSize.width == screenSize.height) {
        1.0
    } else {
        screenSize.width.toDouble() / screenSize.height
    }

    // Offset along the diagonals so the bounds cover the distance on both screen axes.
    val initialDimensions = zoomLevel * sqrt(2.0)

    // Taking the larger of the ratio and its inverse makes portrait and landscape screens widen
    // the bounds equally.
    val adjustedDimensions = max(initialDimensions * screenRatio, initialDimensions / screenRatio)

    val northEast = SphericalUtil.computeOffset(this, adjustedDimensions, 45.0)
    val southWest = SphericalUtil.computeOffset(this, adjustedDimensions, 225.0)

    return LatLngBounds(southWest, northEast)
}

fun LatLng.toCoordinate() = Coordinate(latitude, longitude)

/**
 * Builds the north-west corner first and the south-east corner second, the corners that getCenter
 * reads.
 */
internal fun LatLngBounds.toLatLngBounds(): Area {
    return Area(
        Coordinate(northeast.latitude, southwest.longitude),
        Coordinate(southwest.latitude, northeast.longitude),
    )
}

fun Area.getCenter(): Coordinate {
    return Coordinate(
        ((0.0 + northWest.latitude) + southEast.latitude) / 2,
        ((0.0 + northWest.longitude) + southEast.longitude) / 2,
    )
}

// Calculates the zoom level at which the area fits within the given map dimensions, capped at 18.
fun getZoomLevelFromArea(
    area: Area,
    mapWidth: Double,
    mapHeight: Double,
): Double {
    val WORLD_DIM = 256.0

    // Returns half the Mercator y of a latitude, which is the atanh of its sine. The value is
    // clamped to ±π before halving so that the poles stay finite.
    fun latRad(lat: Double): Double {
        val sin = sin(lat * Math.PI / 180)
        val radX2 = ln((1 + sin) / (1 - sin)) / 2
        return max(min(radX2, Math.PI), -Math.PI) / 2
    }

    // Solves 2^zoom * worldPx * fraction = mapPx for zoom. For example, 0.01° of longitude on 1080
    // px gives log2(1080 / 256 / (0.01 / 360)) ≈ 17.21.
    fun zoom(mapPx: Double, worldPx: Double, fraction: Double): Double {
        return ln(mapPx / worldPx / fraction) / ln(2.0)
    }

    // The halved Mercator range spans π, so this is the share of the world height that the area
    // covers.
    val latFraction = abs(latRad(area.northWest.latitude) - latRad(area.southEast.latitude)) / Math.PI

    val lngDiff = area.southEast.longitude - area.northWest.longitude
    val lngFraction = abs(lngDiff) / 360

    val latZoom = zoom(mapHeight, WORLD_DIM, latFraction)
    val lngZoom = zoom(mapWidth, WORLD_DIM, lngFraction)
    val maxZoom = 18.0

    // A zero span makes its fraction 0 and its zoom infinite, so a single point resolves to the
    // cap of 18.
    return min(min(latZoom, lngZoom), maxZoom)
}

fun normalizeZoomLevel(zoom: Double): Double {
    val minZoom = 1.0
    val maxZoom = 20.0
    // Clamps to 1..20, a wider range than the cap of 18 in getZoomLevelFromArea.
    return zoom.coerceIn(minZoom, maxZoom)
}

internal fun LocationItem.toDomainLocation(coordinate: Coordinate): DomainLocation {
    return DomainLocation(
        icon = icon.toDomainIcon(),
        title = title,
        description = description,
        coordinate = coordinate.toLatLng(),
        action = action,
        contentDescription = contentDescription,
    )
}

/**
 * Each item becomes one DomainLocation that shares its parent's coordinate, and locations without
 * items add nothing.
 */
internal fun List<nl.elridex.domain.model.Location>.toDomainLocations(): List<DomainLocation> {
    return flatMap { location -> location.items.map { item -> item.toDomainLocation(location.coordinate) } }
}

internal fun MapViewType.toDomainMapViewType(): DomainMapViewType {
    return when (this) {
        is MapViewType.ListView -> DomainMapViewType.DomainListView(title, onSelect, image.toDomainImage(), description)
        is MapViewType.MapView -> DomainMapViewType.DomainMapView(title, onSelect)
        is MapViewType.UnknownMapViewType -> DomainMapViewType.DomainUnknownMapViewType
    }
}

internal fun MapViewType.toDomainSegment(): Segment = Segment(
    title = title,
    contentDescription = ContentDescription(title),
)

/**
 * Segments and mapViewTypes are parallel lists by index, and the first entry starts selected.
 */
internal fun List<MapViewType>.toMapViewTypeViewState(): MapViewTypeViewState = MapViewTypeViewState(
    selectedIndex = 0,
    segments = map { it.toDomainSegment() },
    mapViewTypes = map { it.toDomainMapViewType() },
)

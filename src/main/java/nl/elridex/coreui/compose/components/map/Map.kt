/*
 * Draws a Google Map with one round marker per location and an optional radius circle, plus a list
 * row that shows one chosen location. For each location, Map picks colors from the location's
 * style and whether it is selected. It builds a first bitmap from a drawable resource during
 * composition. A LaunchedEffect then replaces that bitmap with one loaded from a URI or rebuilt
 * from the drawable. Both bitmap paths end in the same two steps: applySize scales the icon so its
 * longer side equals the foreground size, then applyMarkerIconDecorations draws it over a bordered
 * circle. A marker click reports its location, and a click on empty map reports a deselect.
 */
package nl.elridex.coreui.compose.components.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import nl.elridex.coreui.R
import nl.elridex.coreui.components.list.DefaultListComponent
import nl.elridex.coreui.compose.extensions.imageLoader
import nl.elridex.coreui.compose.theme.m3.colors
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.coreui.layout.LayoutProperties
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.DomainLocationStyle
import nl.elridex.coreui.model.viewstate.component.list.DefaultComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toDefaultComponentViewState
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.OnAppearItemConfig
import kotlin.math.min

/**
 * The caller owns the camera and selection state; this composable only reports clicks and never
 * changes selectedLocation itself.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
@Composable
fun Map(
    isMyLocationEnabled: Boolean,
    cameraPositionState: CameraPositionState,
    locations: List<DomainLocation>,
    selectedLocation: DomainLocation?,
    modifier: Modifier = Modifier,
    onLocationClick: (DomainLocation) -> Unit,
    onDeselectLocationClick: () -> Unit,
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = DefaultMapUiSettings,
    contentPadding: PaddingValues = PaddingValues(),
    onMapLoaded: (() -> Unit)? = null,
) {
    val localContext = LocalContext.current

    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = properties.copy(
            isMyLocationEnabled = isMyLocationEnabled,
            mapStyleOptions = if (isSystemInDarkTheme()) {
                // In dark theme a raw night style is loaded. In light theme null is passed, so the
                // map keeps its default style.
                MapStyleOptions.loadRawResourceStyle(
                    localContext,
                    R.raw.map_style_night,
                )
            } else {
                null
            },
        ),
        uiSettings = uiSettings,
        contentPadding = contentPadding,
        onMapLoaded = onMapLoaded,
        onMapClick = { onDeselectLocationClick() },
        mapColorScheme = ComposeMapColorScheme.FOLLOW_SYSTEM,
    ) {
        // Foreground size in pixels. For example, a dimension of 24dp on a density-2 screen gives
        // 48 px, and every marker icon is scaled to that size before padding is added.
        val markerIconForegroundSize = LocalDensity.current
            .run { dimensionResource(R.dimen.map_marker_icon_foreground_size).toPx().toInt() }

        locations.forEachIndexed { index, location ->
            val colors = getMarkerColors(location.style)
            // Selection is decided by ==, so it relies on DomainLocation's equals; when
            // selectedLocation is null, no marker is selected.
            val isSelected = location == selectedLocation
            val backgroundColor = colors.backgroundColor
            val borderColor = if (isSelected) colors.borderColorSelected else colors.borderColor
            val markerIconTint =
                if (isSelected) colors.iconColorTintSelected else colors.iconColorTint

            // This is keyed only on location, so a change of selection does not rebuild the bitmap
            // here. A drawable icon appears at once. A URI icon starts from its drawable if one
            // exists, otherwise from null (the default marker) until the effect finishes.
            val markerBitmap = remember(location) {
                mutableStateOf<Bitmap?>(
                    value = location.icon.drawableResource?.let {
                        markerBitmapFromDrawable(
                            drawableRes = it,
                            context = localContext,
                            backgroundColor = backgroundColor,
                            borderColor = borderColor,
                            tint = markerIconTint.toArgb(),
                            size = markerIconForegroundSize,
                        )
                    },
                )
            }

            // The effect restarts when the location or its selection changes, which cancels any
            // load still in progress and rebuilds the bitmap with the colors for the new state.
            LaunchedEffect(location, isSelected) {
                val icon = location.icon
                val uri = icon.uri
                // The URI path runs only when useUri is set and a URI is present; otherwise the
                // drawable is used. URI images get no tint, only the background and border.
                markerBitmap.value = if (icon.useUri && uri != null) {
                    markerBitmapFromUri(
                        context = localContext,
                        uri = uri,
                        backgroundColor = backgroundColor,
                        borderColor = borderColor,
                        size = markerIconForegroundSize,
                    )
                } else {
                    icon.drawableResource?.let {
                        markerBitmapFromDrawable(
                            drawableRes = it,
                            context = localContext,
                            backgroundColor = backgroundColor,
                            borderColor = borderColor,
                            tint = markerIconTint.toArgb(),
                            size = markerIconForegroundSize,
                        )
                    }
                }
            }

            // The marker reads markerBitmap.value, so it recomposes with the new icon when the
            // effect writes to that state.
            Marker(
                state = MarkerState(position = location.coordinate),
                icon = markerBitmap.value?.let { BitmapDescriptorFactory.fromBitmap(it) },
                zIndex = if (isSelected) {
                    // The selected marker gets locations.size, which is above every index. For
                    // example, with 3 locations and index 0 selected, it gets 3 while the others
                    // get 1 and 2.
                    locations.size.toFloat()
                } else {
                    index.toFloat()
                },
                anchor = Offset(0.5F, 0.5F),
                flat = true,
                onClick = {
                    onLocationClick(location)
                    true
                },
            )

            // No circle is drawn for a null, zero or negative radius; the radius is in meters, as
            // Google Maps circles use.
            location.radius?.takeIf { it > 0 }
                ?.let {
                    Circle(
                        center = location.coordinate,
                        radius = it,
                        fillColor = MaterialTheme.colors.iconDefault.copy(alpha = 0.3F),
                    )
                }
        }
    }
}

/**
 * Shows a location's view state as one default list row on the surface color. The three numbers
 * are passed by position to ListItemLayoutProperties. The onAppear config has an empty id, no side
 * effects and measuring turned off.
 */
@SuppressLint("ResourceType")
@Suppress("LongParameterList")
@Composable
internal fun MapLocationListComponent(
    state: DefaultComponentViewState,
    onAction: (AnyAction) -> Unit,
) {
    DefaultListComponent(
        viewState = state,
        layoutProperties = LayoutProperties.ListItemLayoutProperties(
            8,
            8,
            0,
            LocalContext.current.getColorByAttrRef(R.attr.colorSurface),
        ),
        actionHandler = onAction,
        onAppearItemConfig = OnAppearItemConfig(
            id = "",
            sideEffects = emptyList(),
            shouldMeasureAppearance = false,
        ),
    )
}

/**
 * Places the row at the bottom start of the box. Any action raised by the row is reported as a
 * click on this location, whatever the action is.
 */
@Composable
internal fun MapScreenLocation(
    modifier: Modifier = Modifier,
    location: DomainLocation,
    onSelectedLocationClick: (DomainLocation) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart,
    ) {
        MapLocationListComponent(
            state = location.toDefaultComponentViewState(),
            onAction = { onSelectedLocationClick(location) },
        )
    }
}

/**
 * Marked composable because it reads MaterialTheme colors. For Primary, the selected border equals
 * the background surface, so selection shows through the icon tint. For Secondary, selection also
 * switches the border to borderSelected.
 */
@Composable
private fun getMarkerColors(style: DomainLocationStyle): MarkerColors =
    when (style) {
        DomainLocationStyle.Primary -> {
            MarkerColors(
                backgroundColor = MaterialTheme.colors.backgroundSurface,
                borderColor = MaterialTheme.colors.borderBrand,
                borderColorSelected = MaterialTheme.colors.backgroundSurface,
                iconColorTint = MaterialTheme.colors.iconBrand,
                iconColorTintSelected = MaterialTheme.colors.iconSelected,
            )
        }

        DomainLocationStyle.Secondary -> {
            MarkerColors(
                backgroundColor = MaterialTheme.colors.backgroundSurface,
                borderColor = MaterialTheme.colors.borderDefault,
                borderColorSelected = MaterialTheme.colors.borderSelected,
                iconColorTint = MaterialTheme.colors.iconDefault,
                iconColorTintSelected = MaterialTheme.colors.iconSelected,
            )
        }
    }

/**
 * Returns null when the resource cannot be loaded, and the marker then falls back to the default.
 * The drawable is wrapped and mutated before tinting so the tint does not change the shared
 * instance that resources hand out.
 */
private fun markerBitmapFromDrawable(
    @DrawableRes drawableRes: Int,
    context: Context,
    backgroundColor: Color,
    borderColor: Color,
    tint: Int,
    size: Int,
): Bitmap? {
    return AppCompatResources
        .getDrawable(context, drawableRes)
        ?.let(DrawableCompat::wrap)
        ?.mutate()
        ?.apply {
            DrawableCompat.setTint(this, tint)
        }
        ?.toBitmap()
        ?.applySize(size)
        ?.applyMarkerIconDecorations(backgroundColor, borderColor)
}

/**
 * This is a suspend function because Coil's execute suspends; it is only called from the
 * LaunchedEffect.
 */
private suspend fun markerBitmapFromUri(
    context: Context,
    uri: Uri,
    backgroundColor: Color,
    borderColor: Color,
    size: Int,
): Bitmap? {
    val request = ImageRequest
        .Builder(context)
        .data(uri)
        .allowHardware(false)
        .build()

    // If loading fails or the result is not a BitmapDrawable, this returns null, which gives
    // the map's default marker.
    return imageLoader(context)
        .execute(request)
        .let { it as? SuccessResult }
        ?.drawable
        ?.let { it as? BitmapDrawable }
        ?.bitmap
        ?.applySize(size)
        ?.applyMarkerIconDecorations(backgroundColor, borderColor)
}

/**
 * Keeps the aspect ratio and makes the longer side equal to size, rounding the shorter side down.
 * With size 48, a 200x100 image becomes 48x24, a 100x200 image becomes 24x48, and a square takes
 * the else branch and becomes 48x48.
 */
private fun Bitmap.applySize(size: Int): Bitmap {
    val aspectRatio = width.toFloat() / height.toFloat()
    return if (aspectRatio > 1) {
        Bitmap.createScaledBitmap(
            this,
            size,
            (size / aspectRatio).toInt(),
            true,
        )
    } else {
        Bitmap.createScaledBitmap(
            this,
            (size * aspectRatio).toInt(),
            size,
            true,
        )
    }
}

/**
 * Add border and background to marker bitmap
 */
private fun Bitmap.applyMarkerIconDecorations(
    backgroundColor: Color,
    borderColor: Color,
): Bitmap {
    // Adds 24 px on each side, so a 48x24 icon gets a 96x72 canvas. The circle radius is min(48,
    // 36) - 4 = 32. The background circle is 32 - 4/2 = 30, where the division is integer, so a 2
    // px border ring is left.
    val paddings = 24
    val markerIconStrokeRadius = 4
    val output = Bitmap.createBitmap(
        width.plus(paddings * 2),
        height.plus(paddings * 2),
        this.config ?: Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(output)
    val radius = min(output.width / 2f, output.height / 2f) - markerIconStrokeRadius
    val cx = output.width / 2f
    val cy = output.height / 2f
    val paint = Paint()
    paint.color = borderColor.toArgb()
    canvas.drawCircle(cx, cy, radius, paint)
    paint.color = backgroundColor.toArgb()
    canvas.drawCircle(cx, cy, radius - markerIconStrokeRadius / 2, paint)
    // Drawing at the padding offset centers the icon, because the canvas is exactly 2 × padding
    // larger in each dimension.
    canvas.drawBitmap(this, paddings.toFloat(), paddings.toFloat(), null)
    return output
}

/**
 * Only scroll and zoom gestures are on. Rotation, tilt, the compass, the toolbar, the buttons and
 * the zoom controls are all off. Callers can pass their own uiSettings to change this.
 */
private val DefaultMapUiSettings = MapUiSettings(
    compassEnabled = false,
    indoorLevelPickerEnabled = false,
    mapToolbarEnabled = false,
    myLocationButtonEnabled = false,
    rotationGesturesEnabled = false,
    scrollGesturesEnabled = true,
    scrollGesturesEnabledDuringRotateOrZoom = true,
    tiltGesturesEnabled = false,
    zoomControlsEnabled = false,
    zoomGesturesEnabled = true,
)

/**
 * Holds a normal and a selected variant for the border and the icon tint; the background is the
 * same in both states.
 */
private data class MarkerColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val borderColorSelected: Color,
    val iconColorTint: Color,
    val iconColorTintSelected: Color,
)

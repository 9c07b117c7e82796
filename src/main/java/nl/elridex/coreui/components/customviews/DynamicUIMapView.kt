/*
 * A ConstraintLayout that wraps a Google MapView with an optional bottom overlay showing an
 * address and an action icon. setupMap stores the markers, clears the map, applies night styling,
 * positions the camera and fades the map in. addMarker draws an optional radius circle, a style
 * background and a foreground icon. setOverlay shows or fills the overlay. Layout changes of the
 * address text feed overlayHeight, which sets the map's bottom padding and triggers a new camera
 * move. All GoogleMap work runs inside getMapAsync callbacks, and setupMap's callback clears every
 * circle and marker already on the map.
 */
package nl.elridex.coreui.components.customviews

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.transition.MaterialFadeThrough
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R
import nl.elridex.coreui.extensions.bindDomainIcon
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.coreui.extensions.getDimensionPixelSize
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.coreui.extensions.loadDrawableAsBitmap
import nl.elridex.coreui.extensions.visible
import nl.elridex.coreui.extensions.withTint
import nl.elridex.coreui.model.DomainMapMarker
import nl.elridex.coreui.model.DomainMapMarkerStyle

@Suppress("DEPRECATION")
internal class DynamicUIMapView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val map: MapView
    private val addressTextView: TextView
    private val mapActionIcon: ImageView
    private val overlay: LinearLayout
    /**
     * Last measured height of the address text, used as bottom map padding while the overlay is
     * visible. setupMap resets it to 0, so the next layout pass counts as a change.
     */
    private var overlayHeight: Int = 0
    /**
     * Markers from the last setupMap call. They are kept so the camera can be recomputed whenever
     * the padding changes the visible area.
     */
    private var markers: List<DomainMapMarker> = emptyList()

    init {
        val view: View = View.inflate(context, R.layout.map_view_content, this)
        // Clips the map content to this view's outline.
        clipToOutline = true

        map = view.findViewById(R.id.map_view)
        map.isClickable = false
        addressTextView = view.findViewById(R.id.address_text)
        mapActionIcon = view.findViewById(R.id.map_action_icon)
        overlay = view.findViewById(R.id.map_small_overlay)
        overlay.visible = false

        // Only a real height change repads the map. For example, if the address wraps from 48 px
        // to 72 px high, the padding becomes 72 px while the overlay is shown.
        addressTextView.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            if (overlayHeight != height) {
                overlayHeight = height
                updateGoogleMapLogoPadding()
            }
        }

        // MapView needs onCreate forwarded before the map can be obtained. No saved state is
        // restored.
        map.onCreate(null)
    }

    /**
     * Both the clip label and its text are the address, and a long toast confirms the copy.
     */
    private fun copyAddressToClipboard(address: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(address, address))

        Toast
            .makeText(context, R.string.message_text_copied, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * With no markers it returns null and the camera is left alone. One marker gives a zoom-15
     * view centred on it. Two or more give bounds that fit all of them, inset by the marker
     * background size so edge markers are not cut off.
     */
    private fun getCameraUpdate(markers: List<DomainMapMarker>): CameraUpdate? {
        return when (markers.size) {
            0 -> null
            1 -> CameraUpdateFactory.newLatLngZoom(markers.first().latLng, 15f)
            else -> {
                val boundsBuilder = LatLngBounds.Builder()
                markers.forEach { boundsBuilder.include(it.latLng) }

                // If an IllegalStateException is raised while building the bounds update, it is
                // logged and null is returned, so the camera stays where it is.
                try {
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        context.getDimensionPixelSize(R.dimen.map_marker_icon_background_size),
                    )
                } catch (exception: IllegalStateException) {
                    ElriDexLogger.error(boundsBuilder.TAG()) {
                        "Tried to update Google maps bounds before maps view was measured"
                    }

                    null
                }
            }
        }
    }

    // Pad the Google Maps logo by the height of the bottom overlay when it is shown
    private fun updateGoogleMapLogoPadding() {
        // Padding shrinks the area the camera fits into, so the camera is moved again with the
        // stored markers after each padding change.
        map.getMapAsync { googleMap ->
            val logoPadding = if (overlay.visible) overlayHeight else 0
            googleMap.setPadding(0, 0, 0, logoPadding)
            getCameraUpdate(markers)?.let { googleMap.moveCamera(it) }
        }
    }

    /**
     * Both marker styles resolve to the same colour attribute.
     */
    private fun radiusColor(marker: DomainMapMarker, context: Context): Int {
        return context.getColorByAttrRef(
            when (marker.style) {
                DomainMapMarkerStyle.Primary -> R.attr.colorIconDefault
                DomainMapMarkerStyle.Secondary -> R.attr.colorIconDefault
            },
        )
    }

    private fun setNightModeIfApplicable(googleMap: GoogleMap) {
        if (getNightModeIsActive()) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_night))
        }
    }

    /**
     * The background drawable is chosen by marker style and drawn as the base marker that the icon
     * sits on.
     */
    private fun toMarkerBackgroundBitmap(marker: DomainMapMarker): BitmapDescriptor {
        val res = when (marker.style) {
            DomainMapMarkerStyle.Primary -> R.drawable.map_icon_background_primary
            DomainMapMarkerStyle.Secondary -> R.drawable.map_icon_background_secondary
        }

        return BitmapDescriptorFactory.fromBitmap(context.loadDrawableAsBitmap(res))
    }

    /**
     * Adds one marker in up to three layers at the same position. First comes a circle of the
     * marker's radius in metres, filled with the radius colour at alpha 77 of 255 (about 30%) and
     * drawn with no stroke. Next comes the style background, then the icon on top. Both markers
     * are flat and anchored at their centre.
     */
    fun addMarker(marker: DomainMapMarker, markerDrawable: Drawable?) {
        map.getMapAsync { googleMap ->
            marker.radius
                ?.toDouble()
                ?.let { radius ->
                    googleMap.addCircle(
                        CircleOptions()
                            .center(marker.latLng)
                            .radius(radius)
                            .strokeWidth(0f)
                            .fillColor(
                                ColorUtils.setAlphaComponent(
                                    radiusColor(marker, context),
                                    77,
                                ),
                            ),
                    )
                }

            googleMap.addMarker(
                MarkerOptions()
                    .icon(toMarkerBackgroundBitmap(marker))
                    .anchor(0.5f, 0.5f)
                    .position(marker.latLng)
                    .flat(true),
            )

            // The icon is tinted with the selected-icon colour and, when loaded from a resource,
            // sized to the foreground dimension.
            val iconColor = context.getColorByAttrRef(R.attr.colorIconSelected)
            val iconSize = context.getDimensionPixelSize(R.dimen.map_marker_icon_foreground_size)

            // The marker's own drawable resource wins. Otherwise markerDrawable is converted and
            // tinted. If both are absent, only the background marker is shown.
            val icon: BitmapDescriptor? = marker.icon?.drawableResource
                ?.let {
                    BitmapDescriptorFactory.fromBitmap(
                        context.loadDrawableAsBitmap(
                            drawableResId = it,
                            tintColor = iconColor,
                            width = iconSize,
                            height = iconSize,
                        ),
                    )
                } ?: markerDrawable?.let {
                BitmapDescriptorFactory.fromBitmap(
                    it.toBitmap().withTint(iconColor),
                )
            }

            icon?.let {
                googleMap.addMarker(
                    MarkerOptions()
                        .icon(it)
                        .anchor(0.5f, 0.5f)
                        .position(marker.latLng)
                        .flat(true),
                )
            }
        }
    }

    /**
     * A null spec hides the overlay; the earlier text and listeners stay on the hidden views. The
     * padding update runs in both cases, so hiding the overlay drops the logo padding to 0.
     */
    fun setOverlay(spec: MapOverlaySpec?, clickListener: View.OnClickListener?) {
        overlay.visible = spec != null

        spec?.let {
            addressTextView.text = it.title
            addressTextView.contentDescription =
                it.title + ". " + context.getString(R.string.a11y_maps_clipboard_hint)
            // A long press copies the title captured in spec and consumes the event.
            addressTextView.setOnLongClickListener {
                copyAddressToClipboard(spec.title)

                true
            }
            mapActionIcon.bindDomainIcon(it.icon)
            mapActionIcon.contentDescription = it.title
            mapActionIcon.setOnClickListener(clickListener)
        }

        updateGoogleMapLogoPadding()
    }

    /**
     * The markers are stored before the async call so later padding updates reuse the same list.
     */
    fun setupMap(markers: List<DomainMapMarker>) {
        this.markers = markers
        overlayHeight = 0

        map.getMapAsync { googleMap ->
            googleMap.clear()
            //  Replace the default map click behaviour with a no-op
            googleMap.setOnMapClickListener { }

            setNightModeIfApplicable(googleMap)

            // Turns off the map toolbar.
            googleMap.uiSettings.isMapToolbarEnabled = false
            getCameraUpdate(markers)?.let { googleMap.moveCamera(it) }

            // The map is revealed with a 350 ms fade-through on this layout.
            val transition = MaterialFadeThrough().apply {
                duration = 350
            }
            TransitionManager.beginDelayedTransition(this, transition)

            map.visibility = View.VISIBLE
        }
    }
}

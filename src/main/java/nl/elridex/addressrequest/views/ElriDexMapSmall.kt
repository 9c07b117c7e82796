/*
 * A compact map card that inflates its layout, reads style attributes for the copy-confirmation
 * text and overlay visibility, and shows a location once setLocation is called. The MapView is
 * created in init, but the GoogleMap only arrives asynchronously in setLocation. The overlay's
 * layout listener and that callback both apply padding, and whichever runs last wins. The map is
 * padded at top and bottom so the pin and the address overlay don't collide, and a long press on
 * the address copies it to the clipboard.
 */
package nl.elridex.addressrequest.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.withStyledAttributes
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.transition.MaterialFadeThrough
import nl.elridex.coreui.R
import nl.elridex.coreui.extensions.getNightModeIsActive

class ElriDexMapSmall(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val map: MapView
    private val addressTextView: TextView
    private val overlay: ViewGroup
    /**
     * Measured overlay height in pixels, 0 until the first layout, and used as the map's bottom
     * padding.
     */
    private var overlayHeight: Int = 0
    private val pinImageView: ImageView

    /**
     * Read from the styled attributes and null when unset; used as both the clip label and the
     * toast text.
     */
    private var addressCopiedText: String? = null
    /**
     * Null until the getMapAsync callback in setLocation runs, so padding calls made before then
     * do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var mapPaddingTop: Int

    init {
        val root = inflate(context, R.layout.view_elridex_map_small, this)
        map = root.findViewById(R.id.map)
        addressTextView = root.findViewById(R.id.address)
        overlay = root.findViewById(R.id.overlay)
        pinImageView = root.findViewById(R.id.pin)

        context.withStyledAttributes(
            set = attrs,
            attrs = R.styleable.ElriDexMapSmall,
            defStyleAttr = R.attr.elriDexMapSmall,
            defStyleRes = R.style.ElriDexMapSmall_Base
        ) {

            addressCopiedText = getString(R.styleable.ElriDexMapSmall_addressCopiedText)
            // When the attribute is absent the overlay stays visible.
            val overlayIsShown = getBoolean(R.styleable.ElriDexMapSmall_textOverlayVisibility, true)
            overlay.visibility = if (overlayIsShown) View.VISIBLE else View.GONE
        }

        // Fires on every layout of the overlay, for example top 400 and bottom 520 give 120 px of
        // bottom padding. It reapplies the padding in case the map already exists.
        overlay.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            overlayHeight = bottom - top
            updateGoogleMapIconPadding()
        }

        // MapView needs onCreate before getMapAsync works; passing null means no saved map state
        // is restored.
        map.onCreate(null)

        // If we don't pad the map, the pin and the address views are overlapping, so accommodate for that
        mapPaddingTop = (context.resources.getDimension(R.dimen.spacing_large) * 0.7).toInt()
    }

    private fun copyAddressToClipboard(address: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        clipboardManager.setPrimaryClip(ClipData.newPlainText(addressCopiedText, address))

        Toast.makeText(context, addressCopiedText, Toast.LENGTH_LONG).show()
    }

    private fun setNightModeIfApplicable(map: GoogleMap) {
        if (getNightModeIsActive()) {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_night_mode))
        }
    }

    /**
     * The safe call makes this a no-op until a GoogleMap has been stored.
     */
    private fun updateGoogleMapIconPadding() {
        // If we don't pad the map, the pin and the address views are overlapping, so accommodate for that
        googleMap?.setPadding(0, mapPaddingTop, 0, overlayHeight)
    }

    /**
     * Each call requests the map again, and the callback stores it, applies padding, style and
     * settings, then moves the camera without animation.
     */
    fun setLocation(latitude: Double, longitude: Double) {
        map.getMapAsync { googleMap ->
            this.googleMap = googleMap

            updateGoogleMapIconPadding()
            setNightModeIfApplicable(googleMap)
            // Turns off the Maps toolbar overlay on this small map.
            googleMap.uiSettings.isMapToolbarEnabled = false

            val cameraUpdate = CameraUpdateFactory.newLatLng(LatLng(latitude, longitude))
            googleMap.moveCamera(cameraUpdate)

            // Fade the map in once it has been positioned
            MaterialFadeThrough().apply {
                duration = 350
            }.also {
                // The transition must begin before the visibility change below so that the change
                // is captured and faded in.
                TransitionManager.beginDelayedTransition(
                    this,
                    it
                )
            }

            map.visibility = View.VISIBLE
        }
    }

    fun setMapClickListener(action: () -> Unit) {
        setOnClickListener { action() }
    }

    /**
     * The long-click lambda captures this addressText, so a later call replaces what gets copied.
     * The content description is set separately for accessibility.
     */
    fun setText(addressText: String, contentDescription: String) {
        addressTextView.text = addressText
        addressTextView.contentDescription = contentDescription
        addressTextView.setOnLongClickListener {
            copyAddressToClipboard(addressText)
            // Returning true consumes the long press so no click follows it.
            true
        }
    }
}

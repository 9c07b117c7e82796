/*
 * A compact map card that inflates a map, an address overlay and a pin image into itself, reads
 * the overlay visibility and a copied-address message from styled attributes, and loads a
 * GoogleMap asynchronously once a location is given. The map's padding depends on two values
 * gathered at different times: mapPaddingTop is fixed at construction, and overlayHeight is
 * refreshed on every overlay layout. updateGoogleMapIconPadding applies both but does nothing
 * until setLocation has stored the GoogleMap, and it is called again from the map callback, so
 * neither order of events loses the values.
 */
package nl.elridex.components.view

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
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.transition.MaterialFadeThrough
import nl.elridex.components.R
import nl.elridex.components.extensions.nightModeIsActive

class ElriDexMapSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val map: MapView
    private val addressTextView: TextView
    /**
     * Used both as the clipboard label and as the toast message; it may be null when the style
     * does not provide it.
     */
    private var addressCopiedText: String? = null
    private val overlay: ViewGroup
    private val pinImageView: ImageView
    private var overlayHeight: Int = 0
    private var mapPaddingTop: Int = 0

    private var googleMap: GoogleMap? = null

    init {
        val inflatedView = FrameLayout.inflate(context, R.layout.component_elridex_map_small, this)
        map = inflatedView.findViewById(R.id.map_view)
        addressTextView = inflatedView.findViewById(R.id.address_text)
        overlay = inflatedView.findViewById(R.id.map_small_overlay)
        pinImageView = inflatedView.findViewById(R.id.pin_image_view)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ElriDexMapSmall, R.attr.elridexMapSmallStyle, R.style.ElriDexMapSmallDefaultStyle)
        addressCopiedText = attributes.getString(R.styleable.ElriDexMapSmall_elridexMapSmallAddressCopiedString)

        val addressTextViewVisible = attributes.getBoolean(R.styleable.ElriDexMapSmall_elridexMapSmallAddressOverlayVisible, true)
        overlay.visibility = if (addressTextViewVisible) View.VISIBLE else View.GONE

        attributes.recycle()

        // Records the overlay's laid-out height, so the map's bottom padding keeps the camera
        // centre and the map controls clear of the overlay.
        overlay.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            overlayHeight = bottom - top

            updateGoogleMapIconPadding()
        }

        // MapView needs onCreate before getMapAsync can deliver a map, and passing null means no
        // saved state is restored.
        map.onCreate(null)

        // The top padding is 70% of the pin image height; for example, a 40px pin gives (40 *
        // 0.7).toInt() = 28px.
        mapPaddingTop = (context.resources.getDimension(R.dimen.elridex_map_pin_image_height) * 0.7).toInt()
    }

    private fun setNightModeIfApplicable(googleMap: GoogleMap) {
        // Set night mode specific map styling if night mode is on
        if (nightModeIsActive) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.elridex_map_small_style_night))
        }
    }

    fun setMapClickListener(action: () -> Unit) {
        this.setOnClickListener { action() }
    }

    fun copyAddressToClipboard(addressText: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(addressCopiedText, addressText)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, addressCopiedText, Toast.LENGTH_LONG).show()
    }

    fun setText(addressText: String, contentDescription: String) {
        addressTextView.text = addressText
        addressTextView.contentDescription = contentDescription
        // The listener captures this call's addressText, so a later setText replaces both the text
        // shown and what a long press copies.
        addressTextView.setOnLongClickListener {
            copyAddressToClipboard(addressText)
            // Return true to indicate that we have consumed the event and no other action should occur
            return@setOnLongClickListener true
        }
    }

    fun setLocation(latitude: Double, longitude: Double) {
        // The callback runs once the map is ready. Each call registers another callback, and each
        // one overwrites googleMap and moves the camera to its own coordinates.
        map.getMapAsync {
            googleMap = it

            updateGoogleMapIconPadding()

            setNightModeIfApplicable(it)

            // Turns off the map toolbar shortcuts. moveCamera then jumps without animation, and
            // the 350 ms fade-through reveals the map within this view.
            it.uiSettings.isMapToolbarEnabled = false
            it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))

            val fadeTransition = MaterialFadeThrough().apply { duration = 350 }
            TransitionManager.beginDelayedTransition(this, fadeTransition)
            map.visibility = VISIBLE
        }
    }

    fun updateLocationImage(image: Int) {
        pinImageView.setImageResource(image)
    }

    fun updateGoogleMapIconPadding() {
        // Left and right padding stay 0; for example, a top of 28 and an overlay 60px tall give
        // setPadding(0, 28, 0, 60).
        googleMap?.setPadding(0, mapPaddingTop, 0, overlayHeight)
    }
}

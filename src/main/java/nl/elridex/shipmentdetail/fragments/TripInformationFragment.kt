/*
 * Fragment that shows a delivery countdown, the number of stops left and a map with the courier's
 * position and, when known, the delivery location. The host calls setData to store the trip and
 * address. refresh then asks the view model to load map data, but only once both are set. refresh
 * runs at view creation and again when the map is ready. The view model's RequestStatus stream
 * drives the loader. On success, updateScreen fills the texts and calls drawMap. drawMap does
 * nothing until onMapReady has stored the GoogleMap, so the two asynchronous sources can finish in
 * either order.
 */
package nl.elridex.shipmentdetail.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.fragment.ViewBindingBaseFragment
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.api.json.v4.TripInformation
import nl.elridex.shipmentdetail.databinding.FragmentTripInformationBinding
import nl.tpp.mobile.android.shipmentdetail.R

import org.threeten.bp.Duration
import org.threeten.bp.Instant

class TripInformationFragment :
  ViewBindingBaseFragment(),
  OnMapReadyCallback,
  ViewBindingHolder<FragmentTripInformationBinding> by ViewBindingHolderImpl() {

  companion object {
    val FRAGMENT_TAG = "FRAGMENT_TAG:${TripInformationFragment::class.java.simpleName}"
  }

  private var deliveryAddress: Address? = null
  private var tripInformation: TripInformation? = null

  @Inject
  lateinit var viewModel: TripInformationViewModel
  /**
   * Called on every tap on the map background, wired in onMapReady; defaults to doing nothing.
   */
  var mapOnClickListener: () -> Unit = {}

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
    initBinding(FragmentTripInformationBinding.inflate(layoutInflater, container, false), this)

  override fun track() {
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val density = resources.displayMetrics.scaledDensity
    // Converts 50 scaled units to pixels for the camera-bounds padding; at a scaled density of 2.0
    // this gives 100 px.
    mapPaddingAbsolutePx = (50 * density).toInt()

    val fragmentManager = childFragmentManager
    // The cast throws if the layout's child at this id is not a SupportMapFragment.
    val mapFragment = fragmentManager.findFragmentById(R.id.trip_information_map) as SupportMapFragment
    mapFragment.getMapAsync(this)

    // The loader is hidden first on every emission, so it stays visible only while the status is
    // Loading.
    viewModel.mapDataRequestStatus.observe(
      viewLifecycleOwner,
      { requestStatus: RequestStatus<MapDataResponse> ->
        hideLoader()
        when (requestStatus) {
          is RequestStatus.Loading -> {
            showLoader()
          }
          is RequestStatus.Success -> {
            val mapDataResponse = requestStatus.requireData()
            updateScreen(mapDataResponse.tripInformation, mapDataResponse.deliveryLatLng)
          }
          is RequestStatus.Error -> {
            // The onFailure callback logs and then redraws from the stored trip without a delivery
            // coordinate. The countdown, stop count and courier marker can still appear.
            errorViewHelper.showError(
              context,
              requestStatus.error,
              onFailure = {
                ElriDexLogger.error(this.TAG(), it) { "Could not resolve geolocation" }
                tripInformation?.let {
                  updateScreen(it, null)
                }
              }
            )
          }
          else -> hideLoader()
        }
      }
    )
    // Each refresh call reloads map data when trip and address are both present, whether or not
    // the map is ready yet.
    refresh()
  }

  private fun refresh() {
    val tripInformation = this.tripInformation ?: return
    // If setData received a null address, this returns early and no map data is ever requested.
    val deliveryAddress = this.deliveryAddress ?: return
    viewModel.loadMapData(tripInformation, deliveryAddress)
  }

  /**
   * Only stores the values without loading anything, so it must run before the view is created or
   * the map becomes ready to have an effect.
   */
  fun setData(tripInformation: TripInformation, deliveryAddress: Address?) {
    this.deliveryAddress = deliveryAddress
    this.tripInformation = tripInformation
  }

  private var map: GoogleMap? = null

  override fun onMapReady(map: GoogleMap) {
    setNightModeIfApplicable(map)
    // Returning true consumes marker taps, which suppresses the default info window and camera
    // centering.
    map.setOnMarkerClickListener { true }
    // Also limits how far a bounds update zooms in when the courier and the delivery point are
    // very close.
    map.setMaxZoomPreference(16f)
    this.map = map
    map.setOnMapClickListener { mapOnClickListener() }
    refresh()
  }

  private fun setNightModeIfApplicable(map: GoogleMap) {
    if (requireContext().getNightModeIsActive()) {
      map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_night))
    }
  }

  private fun updateScreen(tripInformation: TripInformation, deliveryLatLng: LatLng?) = requireBinding {
    when {
      tripInformation.expectedDeliveryTime != null -> {
        // Minutes are truncated and floored at 5. A time 42m59s ahead shows 42, while 3 minutes
        // ahead or any past time shows 5.
        val minutes = Duration.between(Instant.now(), tripInformation.expectedDeliveryTime!!).toMinutes()
          .toInt()
          .coerceAtLeast(5) // Never show less than 5 minutes
        tripInformationCountdown.text = getString(R.string.trip_information_countdown, minutes)
        tripInformationCountdown.setVisible(true)
      }
      else -> {
        tripInformationCountdown.setVisible(false)
      }
    }
    // Zero stops get a dedicated string. Otherwise the count is paired with the plural form of the
    // address word chosen for that quantity.
    tripInformationStops.text = when (tripInformation.stopsToDelivery) {
      0 -> getString(R.string.trip_information_zero_stops_to_go)
      else -> resources.run {
        val pluralAdress = getQuantityString(R.plurals.address, tripInformation.stopsToDelivery)
        getString(R.string.trip_information_stops_to_go, tripInformation.stopsToDelivery, pluralAdress)
      }
    }
    drawMap(tripInformation, deliveryLatLng)
  }

  // Padding in pixels around the camera bounds
  private var mapPaddingAbsolutePx: Int = 50
  /**
   * The first draw skips clearing and moves the camera instantly. Later draws clear all markers
   * and circles, then animate to the new view.
   */
  private var isFirstMapUpdate: Boolean = true

  private fun drawMap(tripInformation: TripInformation, deliveryLatLng: LatLng?) {
    // Returns when the map or the context is not available yet; a later refresh redraws.
    val map = this.map ?: return
    val context = context ?: return

    if (!isFirstMapUpdate) {
      map.clear()
    }

    // The last completed stop serves as the courier's position.
    val courierLocation = LatLng(
      tripInformation.lastCompletedStop.latitude,
      tripInformation.lastCompletedStop.longitude
    )
    map.addMarker(createMarker(courierLocation, R.string.trip_information_map_courier, R.drawable.icon_trip_map_courier))

    CircleOptions().apply {
      center(courierLocation)
      // A radius of 250 meters around the courier marker.
      radius(250.0)
      fillColor(ContextCompat.getColor(context, R.color.trip_information_map_overlay))
      strokeColor(Color.TRANSPARENT)
    }.let {
      map.addCircle(it)
    }

    // With no delivery coordinate the camera centers on the courier at zoom 14. Otherwise it fits
    // a box around both points, inset by the computed padding.
    val update: CameraUpdate = when (deliveryLatLng) {
      null -> newLatLngZoom(courierLocation, 14f)
      else -> {
        map.addMarker(createMarker(deliveryLatLng, R.string.trip_information_map_home, R.drawable.icon_trip_map_home))
        LatLngBounds.Builder().apply {
          include(courierLocation)
          include(deliveryLatLng)
        }.build().let { bounds ->
          newLatLngBounds(bounds, mapPaddingAbsolutePx)
        }
      }
    }
    when (isFirstMapUpdate) {
      true -> map.moveCamera(update)
      else -> map.animateCamera(update)
    }
    isFirstMapUpdate = false
  }

  private fun createMarker(position: LatLng, label: Int, @DrawableRes icon: Int): MarkerOptions {
    return MarkerOptions().apply {
      position(position)
      title(getString(label))
      icon(BitmapDescriptorFactory.fromBitmap(loadDrawableAsBitmap(icon)))
      // Centering the anchor places the icon's middle on the coordinate, and flat makes it lie on
      // the map surface.
      anchor(0.5F, 0.5F)
      flat(true)
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private fun loadDrawableAsBitmap(@DrawableRes drawableRes: Int): Bitmap {
    val context = requireContext()
    val drawable = resources.getDrawable(drawableRes, context.theme)
    // The bitmap takes the drawable's intrinsic size, and the drawable's bounds are set to the
    // whole canvas so it fills the bitmap.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    drawable.let {
      val canvas = Canvas(bitmap)
      it.setBounds(0, 0, canvas.width, canvas.height)
      it.draw(canvas)
    }
    return bitmap
  }
}

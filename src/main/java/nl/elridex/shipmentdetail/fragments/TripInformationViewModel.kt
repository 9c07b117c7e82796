/*
 * Geocodes a delivery address with the injected Geocoder and publishes the trip plus that position
 * through mapDataRequestStatus for observers to render on a map.
 */
package nl.elridex.shipmentdetail.fragments

import android.location.Geocoder

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.launch

import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.api.json.v4.TripInformation

import retrofit2.Response

class TripInformationViewModel(private val geocoder: Geocoder) :
    ElriDexViewModel() {

    val mapDataRequestStatus = MutableLiveData<RequestStatus<MapDataResponse>>()

    fun loadMapData(tripInformation: TripInformation, deliveryAddress: Address) {
        launch {
            launchSimpleRequest(mapDataRequestStatus) {
                // The !! throws when geocoding yields null, so no MapDataResponse is built for an
                // address without a position.
                val position = deliveryAddress.geocode(geocoder)!!
                Response.success(MapDataResponse(tripInformation, LatLng(position.latitude, position.longitude)))
            }
        }
    }
}

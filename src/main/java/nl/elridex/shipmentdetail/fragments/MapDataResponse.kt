/*
 * Pairs trip information with a resolved delivery coordinate, which may be null.
 */
package nl.elridex.shipmentdetail.fragments

import com.google.android.gms.maps.model.LatLng

import nl.elridex.services.services.api.json.v4.TripInformation

data class MapDataResponse(val tripInformation: TripInformation, val deliveryLatLng: LatLng?)

/*
 * Resolves a GeocodeAddress to an Android Address. It tries the full address first, then the
 * postal code, then the town, and keeps successes in a 15-entry LRU cache for the whole process.
 * geocode calls the blocking Geocoder synchronously inside suspendCoroutine, so the lookup runs on
 * the caller's thread without switching dispatcher.
 */
package nl.elridex.services.services

import android.location.Address
import android.location.Geocoder
import android.util.LruCache
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private val addressCache = LruCache<GeocodeAddress, Address>(15)

internal suspend fun geocode(address: GeocodeAddress, geocoder: Geocoder): Address {
    return suspendCoroutine { continuation ->
        try {
            // A cache hit skips the geocoder. Only successful lookups are stored, so a failed
            // address is queried again on the next call.
            continuation.resume(addressCache[address] ?: geocoder.geocodeAddress(address))
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}

private fun Geocoder.geocodeAddress(address: GeocodeAddress): Address {
    var addressList = getFromLocationName(address.geocodedAddress, 1)
    // Fall back to postal code, then town, only when the geocoder returned an empty list
    if (addressList?.isEmpty() == true && address.postalCode?.isNotBlank() == true) {
        addressList = getFromLocationName("${address.postalCode}, Nederland", 1)
    }
    if (addressList?.isEmpty() == true && address.town?.isNotBlank() == true) {
        addressList = getFromLocationName("${address.town}, Nederland", 1)
    }
    // A null first result skips both fallbacks, because null?.isEmpty() == true is false, and so
    // it ends here with the exception.
    if (addressList.isNullOrEmpty()) {
        throw RuntimeException("Address $address could not be geocoded")
    }
    val result = addressList[0]
    addressCache.put(address, result)
    return result
}

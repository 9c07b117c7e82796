package nl.elridex.features.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class UserLocationProvider(val context: Context) {
  /**
   * init must run before getDeviceLocation; if this is still unset when permission is granted, the
   * access throws and is passed to the caller by the catch below.
   */
  lateinit var locationProvider: FusedLocationProviderClient

  @SuppressLint("MissingPermission")
  suspend fun getDeviceLocation(): UserLocation = suspendCoroutine { cont ->
    ElriDexLogger.debug(TAG()) { "Getting user location" }

    // Only fine location is checked; without it the caller gets IllegalStateException.
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION,
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      ElriDexLogger.debug(TAG()) { "No permission" }
      cont.resumeWithException(IllegalStateException("No permission granted"))
    } else {
      ElriDexLogger.debug(TAG()) { "Got permission" }
      try {
        // A successful task resumes with the location. A failed or cancelled task, or an
        // exception thrown by this call, resumes the caller with an exception.
        locationProvider.lastLocation.addOnCompleteListener { task ->
          if (task.isSuccessful) {
            val lastLocation = task.result
            if (lastLocation != null) {
              cont.resume(UserLocation(lastLocation.latitude, lastLocation.longitude))
            } else {
              // A successful lookup with no cached location yields UNKNOWN, not an error.
              cont.resume(UserLocation.UNKNOWN)
            }
          } else {
            cont.resumeWithException(
              task.exception ?: IllegalStateException("Location lookup failed"),
            )
          }
        }
      } catch (exception: Exception) {
        // Errors are passed to the caller
        cont.resumeWithException(exception)
      }
    }
  }

  fun init(context: Context) {
    locationProvider = LocationServices.getFusedLocationProviderClient(context)
  }
}

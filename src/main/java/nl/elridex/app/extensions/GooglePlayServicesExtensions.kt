package nl.elridex.app.extensions

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import nl.elridex.app.tracking.analytics.AnalyticsUseCase

/** Whether Google Play services can be used here; if not, the message is shown and false returned. */
@Suppress("UNUSED_PARAMETER")
fun Activity.isGooglePlayServicesAvailable(message: String, analyticsService: AnalyticsUseCase): Boolean =
    (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS).also { available ->
        if (!available) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

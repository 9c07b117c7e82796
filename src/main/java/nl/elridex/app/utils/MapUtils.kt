/*
 * Map helpers: a fixed starting point, plus two geo: intents that hand a query to whichever maps
 * app handles ACTION_VIEW.
 */
package nl.elridex.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

object MapUtils {
    /** The middle of the Netherlands, where a map opens before it knows a place. */
    fun mapCenter(context: Context) = LatLng(52.1326, 5.2913)

    /**
     * Opens a maps app at the destination, where the user asks for directions.
     */
    fun openMapDirections(context: Context, destination: LatLng) {
        // Query form with 0,0 as the centre; the coordinates go in as text, e.g.
        // geo:0,0?q=52.37,4.89.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${destination.latitude},${destination.longitude}")))
    }

    /** Opens a maps app searching for the address. */
    fun openMap(context: Context, address: String?) {
        // A null address becomes an empty query.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address.orEmpty()))))
    }
}

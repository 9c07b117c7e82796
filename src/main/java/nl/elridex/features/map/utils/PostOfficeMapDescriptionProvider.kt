/*
 * Picks the one-line description shown for a location on the map.
 */
package nl.elridex.features.map.utils

import android.content.Context
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType
import nl.tpp.mobile.android.features.R

class PostOfficeMapDescriptionProvider(private val descriptionType: PostOfficeMapDescriptionType) {

    fun provide(context: Context, locationJson: LocationJson): String =
        when (locationJson.locationType) {
            LocationType.LetterBox -> context.getString(R.string.letterbox)
            LocationType.LetterPackstation -> context.getString(R.string.letterpackstation)
            else -> when (descriptionType) {
                PostOfficeMapDescriptionType.OPENING_HOURS -> locationJson.getOpeningHoursForToday(context)
                PostOfficeMapDescriptionType.PICK_UP_TIME -> context.getString(R.string.reroute_location_default_pickup_time)
            }
        }
}

package nl.elridex.app.fragment.officedetail

import dagger.android.support.DaggerFragment
import nl.elridex.services.services.api.json.LocationJson

/**
 * A base [DaggerFragment] that holds the [LocationJson] of a post office.
 */
abstract class PostOfficeDetailHoursContainerFragment : DaggerFragment() {

    /**
     * Stays null when the adapter had no location; both subclasses then skip rendering.
     */
    var locationJson: LocationJson? = null

    fun setLocationJsonData(locationJson: LocationJson) {
        this.locationJson = locationJson
    }
}

/*
 * Hosts the post office map as the root fragment and, when a location is picked on it, pushes a
 * detail screen for that location on top.
 */
package nl.elridex.features.map.ui

import android.os.Bundle

import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.FragmentContainerActivity
import nl.elridex.features.map.model.PostOfficeMapViewData
import nl.elridex.features.map.utils.PostOfficeMapLocationListenerImplementer
import nl.elridex.features.map.utils.createPostOfficeMapArgumentBundleOf
import nl.elridex.services.services.api.json.LocationJson
import nl.tpp.mobile.android.features.R

class PostOfficeMapActivity :
    FragmentContainerActivity(),
    PostOfficeMapLocationListenerImplementer {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = PostOfficeMapFragment()
        // The map opens with no start location, no shipment key and an empty list of location
        // types, since the vararg is left out.
        val viewData = PostOfficeMapViewData(
            titleResId = R.string.select_post_office_google_maps_title,
            mapAnalyticsKey = AnalyticsKey.PostnllocatieKaart,
            listAnalyticsKey = AnalyticsKey.PostnllocatieLijst,
            initialLocation = null,
            shipmentKey = null
        )
        fragment.arguments = createPostOfficeMapArgumentBundleOf(viewData)

        this.presentRootFragment(fragment)
    }

    override fun track() = Unit

    /**
     * Reached through PostOfficeMapLocationListenerImplementer; every selection leads to the
     * detail fragment, which gets the LocationJson before it is pushed.
     */
    override fun onLocationSelected(location: LocationJson) {
        presentPostOfficeDetailFragment(location)
    }

    fun presentPostOfficeDetailFragment(location: LocationJson) {
        val fragment = PostOfficeDetailFragment()
        fragment.setLocationJson(location)
        pushFragment(fragment)
    }
}

/*
 * Feeds post office locations to a SimpleAdapter: setLocations rebuilds the shared items list from
 * LocationJson values, skipping letter boxes, and notifies the adapter, which binds icon, title
 * and subtitle by key and sets the content description through a custom binder. Each item also
 * keeps its LocationJson under a private key, so getLocationFromPosition can map a row back to its
 * location. iconProvider should be set before setLocations, because icons are resolved only when
 * items are built.
 */
package nl.elridex.features.map.ui

import android.content.Context
import android.view.View
import android.widget.SimpleAdapter

import androidx.collection.ArrayMap

import nl.elridex.features.map.utils.PostOfficeMapFragmentIconProvider
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.LocationType
import nl.tpp.mobile.android.features.R

class PostOfficeMapListAdapter(context: Context) {

    @Suppress("IMPLICIT_NOT_NULL")
    var iconProvider: PostOfficeMapFragmentIconProvider? = null

    val adapter: SimpleAdapter

    private val items: ArrayList<Map<String, Any>>

    init {
        this.items = ArrayList()

        val from = arrayOf("icon", "title", "subtitle", "contentDescription")
        val to = intArrayOf(
            R.id.icon_image_view,
            R.id.title_text_view,
            R.id.subtitle_text_view,
            R.id.reroute_map_list_item
        )

        // The adapter holds this same items list, so changes to items show after
        // notifyDataSetChanged.
        adapter = SimpleAdapter(context, items, R.layout.reroute_map_list_item, from, to)
        adapter.viewBinder = object : SimpleAdapter.ViewBinder {

            override fun setViewValue(view: View, data: Any?, textRepresentation: String?): Boolean {
                // Only the view with id reroute_map_list_item is handled here, getting the content
                // description text; returning false leaves icon and text views to SimpleAdapter's
                // default binding.
                if (view.id == R.id.reroute_map_list_item) {
                    view.contentDescription = textRepresentation
                    return true
                }
                return false
            }
        }
    }

    private fun createItem(
        icon: Int,
        title: String,
        address: String,
        location: LocationJson
    ): MutableMap<String, Any> {
        val item = ArrayMap<String, Any>(4).apply {
            this["icon"] = icon
            this["title"] = title
            this["subtitle"] = address
            this[KEY_LOCATION] = location
            this["contentDescription"] = "$title. ${address.zipcodeContentDescription()}"
        }
        return item
    }

    private fun createItem(location: LocationJson): MutableMap<String, Any> {
        // A missing address or formatted text becomes an empty subtitle, and with no iconProvider
        // the icon is 0.
        val address = location.address?.formatted.orEmpty()
        return createItem(iconProvider?.provide(location, false) ?: 0, location.name, address, location)
    }

    /**
     * Positions follow the filtered list: for input office, letter box, shop, position 1 is the
     * shop. An out-of-range position throws.
     */
    fun getLocationFromPosition(position: Int): LocationJson? {
        val item = items[position]
        return item.getValue(KEY_LOCATION) as? LocationJson
    }

    fun setLocations(locations: List<LocationJson>) {
        items.clear()
        locations
            .filterNot { it.primaryService == LocationType.LetterBox }
            .forEach { items.add(createItem(it)) }
        adapter.notifyDataSetChanged()
    }

    companion object {

        private const val KEY_LOCATION = "location"
    }
}

/*
 * Supplies the two tabbed pages of a post office's hours, one page per PostOfficeDetailHoursType
 * entry, in enum order. Each page fragment gets the location data when it is created, and the page
 * the pager makes primary is kept in currentFragment.
 */
package nl.elridex.app.fragment.officedetail

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import nl.elridex.services.services.api.json.LocationJson

/**
 * A [FragmentPagerAdapter] to show the pages for the [PostOfficeDetailOpeningHoursFragment] and [PostOfficeDetailPopularHoursFragment].
 */
class PostOfficeDetailHoursAdapter(
    private val context: Context,
    private val locationJson: LocationJson?,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    var currentFragment: PostOfficeDetailHoursContainerFragment? = null

    /**
     * Page count and order follow the enum declaration, so position 0 is OpeningHours and position
     * 1 is PopularHours.
     */
    override fun getCount(): Int = PostOfficeDetailHoursType.values().size

    override fun getPageTitle(position: Int): CharSequence = context.getString(PostOfficeDetailHoursType.values()[position].title)

    override fun getItem(position: Int): PostOfficeDetailHoursContainerFragment {
        val fragment = when (PostOfficeDetailHoursType.values()[position]) {
            PostOfficeDetailHoursType.OpeningHours -> PostOfficeDetailOpeningHoursFragment()
            PostOfficeDetailHoursType.PopularHours -> PostOfficeDetailPopularHoursFragment()
        }

        // With null location data the page is built with its locationJson left null, and its
        // onViewCreated then binds nothing.
        locationJson?.let { fragment.setLocationJsonData(it) }

        return fragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only container fragments are recorded, and super is called afterwards so the base
        // adapter still tracks its own primary item.
        if (`object` is PostOfficeDetailHoursContainerFragment) {
            currentFragment = `object`
        }

        super.setPrimaryItem(container, position, `object`)
    }
}

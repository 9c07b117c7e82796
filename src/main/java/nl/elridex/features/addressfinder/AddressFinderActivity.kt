/*
 * Hosts the address finder as two swipeable tabs. A pager adapter maps position 0 to the postal
 * code search and any other position to the address search. A TabLayout takes its labels from that
 * same adapter, and a page listener sends each page's analytics state when the page becomes
 * selected.
 */
package nl.elridex.features.addressfinder

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity

class AddressFinderActivity : NavigationFeaturesActivity() {

    override fun track() = Unit

    override val layoutResource = nl.tpp.mobile.android.features.R.layout.activity_addressfinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getItem builds a new fragment on every call, and the count of 2 limits positions to 0
        // and 1, so the else branches only ever cover position 1.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): PagerFeaturesFragment = when (position) {
                0 -> FindPostalCodeFragment()
                else -> FindAddressFragment()
            }

            override fun getPageTitle(position: Int): CharSequence? = when (position) {
                0 -> resources.getString(nl.tpp.mobile.android.features.R.string.addressfinder_search_postalcode)
                else -> resources.getString(nl.tpp.mobile.android.features.R.string.addressfinder_search_address)
            }

            override fun getCount(): Int = 2
        }

        // The first page is tracked here because onPageSelected is not fired for the page shown at
        // start; this call goes through a fresh instance from getItem, not the one the pager
        // attaches.
        adapter.getItem(0).trackActivated(analyticsService)

        findViewById<ViewPager>(R.id.addressfinder_viewpager).run {
            this.adapter = adapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) = Unit
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                override fun onPageSelected(position: Int) {
                    adapter.getItem(position).trackActivated(analyticsService)
                }
            })
        }

        findViewById<TabLayout>(R.id.sliding_tabs).setupWithViewPager(
            findViewById(R.id.addressfinder_viewpager)
        )
    }
}

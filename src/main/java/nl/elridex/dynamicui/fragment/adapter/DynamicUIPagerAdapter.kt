/*
 * Feeds ViewPager2 one DynamicUIFragment per page. The page count and each page's screen are read
 * from the same pagerArgs.screens list every time, so they always agree.
 */
package nl.elridex.dynamicui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.dynamicui.fragment.DynamicUIPagerFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

/**
 * One Dynamic UI screen per screen reference of the pager, each marked as a pager child so it hands
 * its header to the pager.
 */
class DynamicUIPagerAdapter(private val pager: DynamicUIPagerFragment) : FragmentStateAdapter(pager) {

    override fun getItemCount(): Int = pager.pagerArgs.screens.size

    override fun createFragment(position: Int): Fragment = DynamicUIFragment().apply {
        // The adapter asks only for positions from zero to getItemCount minus one, so this index
        // always falls inside the screens list.
        val screen = pager.pagerArgs.screens[position]
        // Every page shares the pager's flowId and loads its own screen remotely from the screen
        // reference's url, under that reference's title.
        arguments = DynamicUIArguments.FragmentArguments(
            title = screen.title,
            featureArgs = DynamicUIFeatureArgs.Remote(url = screen.url),
            isPagerChild = true,
            flowId = pager.pagerArgs.flowId,
        ).toBundle()
    }
}

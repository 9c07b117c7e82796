/*
 * Supplies one DynamicUIViewPagerFragment per header tab to a ViewPager2. getTabBundle builds each
 * page's arguments: the selected tab carries the tab screen's sections inline, while other tabs
 * carry only their url. createFragment stores each bundle's string form under its position in ids.
 * onBindViewHolder compares that string with getViewPagerFragmentId of each child fragment's
 * arguments, and on a match it replaces that fragment's arguments with a fresh bundle and calls
 * updateData.
 */
package nl.elridex.features.dynamicui.builder

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.core.buildViewPagerFragmentArguments
import nl.elridex.features.dynamicui.core.getViewPagerFragmentId
import nl.elridex.features.dynamicui.fragment.viewpagerfragment.DynamicUIViewPagerFragment
import nl.elridex.services.services.dynamicui.model.ApiHeader.ApiHeaderTab
import nl.elridex.services.services.dynamicui.model.ApiScreen.ApiComponentScreen
import nl.elridex.services.services.dynamicui.model.ApiScreen.ApiTabScreen

class TabsFragmentStateAdapter(
    var tabHeader: ApiHeaderTab,
    var tabScreen: ApiTabScreen,
    var actionHandler: ActionHandler,
    val fragment: Fragment
) :
    FragmentStateAdapter(fragment) {

    /**
     * Keyed by adapter position. An entry exists only after createFragment has run for that
     * position, and a later call for the same position overwrites it.
     */
    var ids: HashMap<Int, String> = hashMapOf()

    /**
     * The page count follows tabHeader.tabs; tabScreen only supplies the content for the selected
     * tab.
     */
    override fun getItemCount(): Int = tabHeader.tabs.size

    override fun createFragment(position: Int): Fragment {
        val tabBundle =
            getTabBundle(
                tabScreen,
                tabHeader,
                position
            )
        return DynamicUIViewPagerFragment().apply {
            arguments = tabBundle
            this.actionHandler = this@TabsFragmentStateAdapter.actionHandler
            ids[position] = tabBundle.toString()
        }
    }

    fun getTabBundle(
        tabScreen: ApiTabScreen,
        tabHeader: ApiHeaderTab,
        position: Int
    ): Bundle {
        // The position must lie within tabHeader.tabs, or the list access throws.
        val tab = tabHeader.tabs[position]
        return if (!tab.selected) {
            buildViewPagerFragmentArguments(url = tab.url)
        } else {
            buildViewPagerFragmentArguments(
                componentScreen =
                    ApiComponentScreen(
                        id = tabScreen.id,
                        sections = tabScreen.sections,
                        selected = false
                    )
            )
        }
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)

        // Positions with no recorded bundle string are skipped after the normal bind.
        val viewPagerId = ids[position] ?: return

        fragment.childFragmentManager.fragments
            .filterIsInstance<DynamicUIViewPagerFragment>()
            .find { getViewPagerFragmentId(it.arguments) == viewPagerId }
            ?.apply {
                arguments =
                    getTabBundle(
                        tabScreen,
                        tabHeader,
                        position
                    )
                updateData()
            }
    }
}

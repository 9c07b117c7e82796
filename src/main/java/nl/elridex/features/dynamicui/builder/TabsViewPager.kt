/*
 * Builds a tabbed screen inside a ConstraintLayout from an ApiTabScreen: a horizontal ViewPager2
 * inside a NestedScrollView pinned below the tab bar, fed by a TabsFragmentStateAdapter, with a
 * TabLayoutMediator tying the pager to the tab bar. The Builder gathers the container, fragment,
 * action handler and optional event listener, then creates TabsViewPager, whose init builds the
 * content once. Views, adapter, page callback and mediator are looked up by id and view tag, so
 * running buildContent again on the same container refreshes the screen in place instead of
 * stacking duplicates. When paging settles, the shown tab's url is sent to the action handler as a
 * TabSelectAction.
 */
package nl.elridex.features.dynamicui.builder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import nl.elridex.features.dynamicui.action.TabSelectAction
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.callback.ControllerProvider
import nl.elridex.features.dynamicui.callback.ScreenBuilderError
import nl.elridex.features.dynamicui.callback.ScreenBuilderEventHandler
import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.ApiHeader
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiScreenRefresh
import nl.elridex.services.services.dynamicui.model.ApiTab
import nl.tpp.mobile.android.features.R

/**
 * Instances come only from Builder.build, and construction itself lays out the views through init.
 */
class TabsViewPager private constructor(
    val container: ConstraintLayout,
    val fragment: Fragment,
    screen: ApiScreen.ApiTabScreen,
    val actionHandler: ActionHandler,
    val screenBuilderEventHandlerListener: ScreenBuilderEventHandler?,
) {
    init {
        buildContent(screen)
    }

    /**
     * The container's current constraints are cloned first so other children keep theirs; the view
     * is then stretched from the tab bar's bottom to the parent's bottom, start and end.
     */
    fun addNesterScrollConstraints(viewId: Int) {
        val constraintSet = ConstraintSet().apply {
            clone(container)
            connect(viewId, ConstraintSet.TOP, R.id.component_tab_bar, ConstraintSet.BOTTOM)
            connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        constraintSet.applyTo(container)
    }

    fun buildContent(screen: ApiScreen.ApiTabScreen) {
        buildViewPagers(container, screen)
    }

    @SuppressLint("WrongConstant")
    fun buildViewPagers(
        container: ViewGroup,
        screen: ApiScreen.ApiTabScreen,
    ) {
        // Only a tab header can drive the pages; any other header logs a warning, reports
        // UnsupportedScreen to the optional listener and returns before any view is created or
        // changed.
        val tabHeader = when (val header = screen.header) {
            is ApiHeader.ApiHeaderTab -> {
                header
            }
            else -> {
                ElriDexLogger.warn(TAG()) {
                    "An ApiTabScreen provide without a ApiHeaderTab"
                }
                screenBuilderEventHandlerListener?.onBuilderError(
                    error = ScreenBuilderError.UnsupportedScreen,
                )
                return
            }
        }
        // The scroll host is reused when the container already holds it, so a rebuild does not add
        // a second one.
        val scrollHost = this.container.findViewById<View>(R.id.component_view_pager_scroll_host) as? NestedScrollView ?: NestedScrollView(this.container.context).apply {
            id = R.id.component_view_pager_scroll_host
            // A height of 0 lets the vertical constraints set the height, filling the space
            // between the tab bar and the parent's bottom.
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
            )
            // With fill viewport on, the MATCH_PARENT pager is stretched to at least the host's
            // visible height.
            isFillViewport = true
            container.addView(this, layoutParams)
            // The constraints are applied after addView, because ConstraintSet.applyTo only
            // affects children already in the container.
            addNesterScrollConstraints(id)
        }
        // The pager is likewise reused by id and is only created, and added to the scroll host, on
        // the first build.
        val viewPager = this.container.findViewById<View>(R.id.component_view_pager) as? ViewPager2 ?: ViewPager2(
            this.container.context,
        ).apply {
            id = R.id.component_view_pager
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val lParams = LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
            )
            scrollHost.addView(this, lParams)
        }
        (viewPager.getTag(R.id.component_view_pager) as? ViewPager2.OnPageChangeCallback)?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
        (this.container.findViewById<View>(R.id.component_tab_bar)?.getTag(R.id.component_tab_bar) as? TabLayoutMediator)?.detach()
        (viewPager.adapter as? TabsFragmentStateAdapter)?.apply {
            // A reused adapter gets the new handler, header and screen and then notifies a full
            // data change; when there is no adapter yet, a fresh one is created instead.
            setActionHandler(actionHandler)
            setTabHeader(tabHeader)
            setTabScreen(screen)
            notifyDataSetChanged()
        } ?: run {
            viewPager.adapter = TabsFragmentStateAdapter(tabHeader, screen, actionHandler, fragment)
        }

        // The callback from an earlier build is removed before a new one is registered, so a
        // rebuilt screen reports each settled tab once.
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // Do nothing
                }

                override fun onPageSelected(position: Int) {
                    // Do nothing
                }

                // Reports the current tab once scrolling has settled
                override fun onPageScrollStateChanged(state: Int) {
                    // currentItem is read only once scrolling is idle, so a swipe across several
                    // pages reports just the page it stops on; the index assumes the header holds
                    // a tab for every page.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        actionHandler.onActions(
                            actions = listOf(
                                SimpleAction(
                                    action = TabSelectAction(
                                        url = tabHeader.tabs[viewPager.currentItem].url,
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }.also { viewPager.setTag(R.id.component_view_pager, it) },
        )

        // indexOfFirst gives -1 when no tab is marked selected, and ViewPager2 clamps that to the
        // first page; false jumps there without animation.
        viewPager.setCurrentItem(tabHeader.tabs.indexOfFirst { tab -> tab.selected }, false)

        (this.container.findViewById<View>(R.id.component_tab_bar) as? TabLayout)?.let {
            // Titles come from the same tab list as the pages; the mediator is stored as a tag on
            // the tab bar so the next build can detach it first, and no mediator is made when the
            // tab bar is missing or not a TabLayout.
            TabLayoutMediator(
                it,
                viewPager,
            ) { tab, position ->
                tab.text = tabHeader.tabs[position].title
            }.also { mediator -> it.setTag(R.id.component_tab_bar, mediator) }.attach()
        }
    }

    /**
     * Each setter returns the Builder itself, so calls can be chained before build.
     */
    data class Builder(
        private var container: ConstraintLayout? = null,
        private var controllerProvider: ControllerProvider? = null,
        private var fragment: Fragment? = null,
        private var refreshOptions: ApiScreenRefresh? = null,
        private var screenBuilderEventHandlerListener: ScreenBuilderEventHandler? = null,
        private var actionHandler: ActionHandler? = null,
    ) {
        fun setFragment(fragment: Fragment) = apply {
            this.fragment = fragment
        }

        fun setContainerView(container: ConstraintLayout) = apply {
            this.container = container
        }

        fun setBuilderEventsListener(listener: ScreenBuilderEventHandler?) = apply {
            this.screenBuilderEventHandlerListener = listener
        }

        fun setActionHandler(actionHandler: ActionHandler) = apply {
            this.actionHandler = actionHandler
        }

        /**
         * Container, fragment and action handler are required and each missing one throws an Error
         * with its own message; the event listener may stay null, e.g.
         * setContainerView(c).setFragment(f).setActionHandler(h) build screen works without a
         * listener.
         */
        infix fun build(data: ApiScreen.ApiTabScreen): TabsViewPager {
            val container = container ?: throw Error("Unable to build content. Container view was not set.")
            val fragment = fragment ?: throw Error("Unable to build content. Fragment was not set.")
            val actionHandler = actionHandler ?: throw Error("Unable to build content. ActionHandler was not set.")
            val eventHandlerListener = screenBuilderEventHandlerListener
            return TabsViewPager(container, fragment, data, actionHandler, eventHandlerListener)
        }
    }

}

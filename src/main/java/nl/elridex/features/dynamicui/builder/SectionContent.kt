/*
 * Builds or refreshes a two-column scrolling list of Epoxy models inside a ConstraintLayout.
 * Construction runs buildContentSections at once. It reuses an EpoxyRecyclerView found under id
 * component_list, or creates one, adds it and pins it below the header toolbar (or the parent top)
 * and to the other parent edges. The provider's controller is set on the list only while the list
 * has no adapter, and that controller then receives the items. Builder gathers the fragment,
 * container and provider, and fails at build when the container or provider is missing.
 */
package nl.elridex.features.dynamicui.builder

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.chrisbanes.insetter.applySystemWindowInsetsToPadding
import nl.elridex.features.dynamicui.callback.ControllerProvider
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.services.services.dynamicui.model.ApiScreenRefresh
import nl.tpp.mobile.android.features.R

@Suppress("unused")
class SectionContent(
    val fragment: Fragment,
    val container: ConstraintLayout,
    val controllerProvider: ControllerProvider,
    items: List<ListItem<out EpoxyModel<View>>>
) {
    /**
     * Building happens during construction, so creating an instance changes the container's view
     * hierarchy immediately; the constructor vals it reads are already assigned here.
     */
    init {
        buildContentSections(items)
    }

    /**
     * Clones the container's current constraints so existing children keep theirs, then stretches
     * the view across the parent horizontally and down to the parent bottom. The top anchors under
     * the header bar only when that view is a MaterialToolbar; a missing view or another type
     * falls back to the parent top.
     */
    fun addContentConstraints(id: Int) {
        val constraints = ConstraintSet()
        constraints.clone(container)

        val headerView = container.findViewById<View>(R.id.component_header_bar)
        if (headerView is MaterialToolbar) {
            constraints.connect(id, TOP, R.id.component_header_bar, BOTTOM)
        } else {
            constraints.connect(id, TOP, ConstraintSet.PARENT_ID, TOP)
        }
        constraints.connect(id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM)
        constraints.connect(id, START, ConstraintSet.PARENT_ID, START)
        constraints.connect(id, END, ConstraintSet.PARENT_ID, END)

        constraints.applyTo(container)
    }

    /**
     * Uses the constructor's container as the parent that receives a newly created list.
     */
    fun buildContentSections(items: List<ListItem<out EpoxyModel<View>>>) =
        buildContentSections(container, items)

    /**
     * True only when the fragment is attached to an activity whose view with id
     * bottom_navigation_bar is a BottomNavigationView; a detached fragment yields false.
     */
    fun hasBottomNavigationBar(portalFragment: Fragment) =
        portalFragment.activity
            ?.findViewById<View>(R.id.bottom_navigation_bar)
            ?.let { it as? BottomNavigationView } != null

    /**
     * An existing list is looked up in container, while a new one is added to group. Calling this
     * again reuses the list found by id, so only the data passed to the controller changes.
     */
    fun buildContentSections(
        group: ViewGroup,
        items: List<ListItem<out EpoxyModel<View>>>
    ) {
        val componentId = R.id.component_list
        val recyclerView =
            (
                container.findViewById<View>(componentId)
                    ?.let { it as? EpoxyRecyclerView } // See if this component is already present
                    ?: run { // Create view if not already present
                        val recyclerPool =
                            EpoxyRecyclerView.ACTIVITY_RECYCLER_POOL

                        EpoxyRecyclerView(container.context).apply {
                            id = componentId
                            // Grid layout with a span count of two.
                            layoutManager =
                                GridLayoutManager(this.context, 2)
                        }.apply {
                            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                            scrollIndicators = View.SCROLL_INDICATOR_RIGHT
                            isVerticalScrollBarEnabled = true
                            isHorizontalScrollBarEnabled = false

                            // Height 0 with a vertical weight leaves the height to the
                            // constraints. The view is added before addContentConstraints runs
                            // because the cloned ConstraintSet only covers children already in the
                            // container.
                            group.addView(
                                this,
                                ConstraintLayout.LayoutParams(
                                    MATCH_PARENT,
                                    0
                                ).apply { verticalWeight = 1f }
                            )
                            addContentConstraints(id)

                            // The bottom system-window inset becomes bottom padding only when
                            // there is no bottom navigation bar; consume = false leaves the insets
                            // available to other views.
                            if (!hasBottomNavigationBar(fragment)) {
                                applySystemWindowInsetsToPadding(
                                    left = false,
                                    top = false,
                                    right = false,
                                    bottom = true,
                                    consume = false
                                )
                            }
                        }
                    }
                )

        // Create controller
        controllerProvider.provideSectionsListController()
            .also {
                // A reused list keeps the adapter it was given first; later calls only push data
                // to whatever controller the provider returns.
                if (recyclerView.adapter == null) recyclerView.setController(it)

                it.setData(items)
            }
    }

    /**
     * Only fragment is required up front; container and provider are set through chained setters
     * that return the same builder.
     */
    class Builder(
        val fragment: Fragment,
        private var container: ConstraintLayout? = null,
        private var controllerProvider: ControllerProvider? = null,
        var refreshOptions: ApiScreenRefresh? = null
    ) {
        fun setContainerView(container: ConstraintLayout): Builder {
            this.container = container
            return this
        }

        fun setControllerProvider(controllerProvider: ControllerProvider): Builder {
            this.controllerProvider = controllerProvider
            return this
        }

        /**
         * Throws Error rather than Exception when the container or provider is unset, so a catch
         * of Exception will not intercept it.
         */
        fun build(sections: List<ListItem<out EpoxyModel<View>>>) =
            SectionContent(
                fragment,
                container ?: throw Error("Unable to build content. Container view was not set."),
                controllerProvider
                    ?: throw Error("Unable to build content. Controller provider was not set."),
                sections
            )

        /**
         * Equality and hashCode cover all four properties, including refreshOptions. The hash
         * folds each field with a multiplier of 31 and uses 0 for null fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false

            if (fragment != other.fragment) return false
            if (container != other.container) return false
            if (controllerProvider != other.controllerProvider) return false
            if (refreshOptions != other.refreshOptions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = fragment.hashCode()
            result = 31 * result + (container?.hashCode() ?: 0)
            result = 31 * result + (controllerProvider?.hashCode() ?: 0)
            result = 31 * result + (refreshOptions?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Builder(fragment=$fragment, container=$container, controllerProvider=$controllerProvider, refreshOptions=$refreshOptions)"
    }
}

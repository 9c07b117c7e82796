/*
 * Shows a header's tabs in a TabLayout inside a ConstraintLayout. Construction calls buildTabs,
 * which looks for a TabLayout under id component_tab_bar. When one is found it clears and refills
 * its tabs; otherwise it creates one, adds it at full width, constrains it below the header bar
 * and zeroes the header toolbar's elevation. Builder requires a container before it builds.
 */
package nl.elridex.features.dynamicui.builder

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import nl.elridex.services.services.dynamicui.model.ApiHeader.ApiHeaderTab
import nl.tpp.mobile.android.features.R

@Suppress("unused")
class TabsHeader(
    val container: ConstraintLayout,
    tab: ApiHeaderTab
) {
    init {
        buildTabs(tab)
    }

    /**
     * The lookup uses a fixed id, so repeated calls on the same container update the existing bar
     * instead of adding another.
     */
    fun buildTabs(tab: ApiHeaderTab) {
        val componentId = R.id.component_tab_bar
        val tabView: TabLayout? =
            container.findViewById<View>(componentId)
                ?.let { it as? TabLayout }

        if (tabView != null) {
            // Clearing first keeps tabs from earlier data from staying next to the new ones.
            tabView.removeAllTabs()
            setTabBarData(tab, tabView)
        } else {
            // R.attr.tabStyle is passed as the default style attribute, so the themed tab style
            // applies.
            TabLayout(container.context, null, R.attr.tabStyle).apply {
                id = componentId
                setTabBarData(tab, this)
            }.also {
                container.addView(
                    it,
                    ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                )

                // Cloning keeps the constraints of the container's other children while the new
                // bar is tied to the top edge under component_header_bar and to both parent sides.
                val constraints = ConstraintSet()
                constraints.clone(container)
                constraints.connect(it.id, TOP, R.id.component_header_bar, BOTTOM)
                constraints.connect(it.id, START, ConstraintSet.PARENT_ID, START)
                constraints.connect(it.id, END, ConstraintSet.PARENT_ID, END)

                constraints.applyTo(container)

                // Elevation is set to zero only when the header bar is a MaterialToolbar;
                // otherwise nothing changes.
                container.findViewById<View>(R.id.component_header_bar)
                    ?.let { view -> view as? MaterialToolbar }
                    ?.apply {
                        ViewCompat.setElevation(this, 0f)
                    }
            }
        }
    }

    fun setTabBarData(tab: ApiHeaderTab, view: TabLayout) {
        // Adds one tab per entry, in list order, with the entry's title as text; addTab selects
        // the first tab added to an empty layout.
        tab.tabs.forEach {
            view.newTab()
                .apply {
                    text = it.title
                    view.addTab(this)
                }
        }
    }

    class Builder(
        private var container: ConstraintLayout? = null
    ) {
        fun setContainerView(container: ConstraintLayout): Builder {
            this.container = container
            return this
        }

        /**
         * Throws Error when no container was set.
         */
        fun build(data: ApiHeaderTab) =
            TabsHeader(
                container ?: throw Error("Unable to build tab header. Container view was not set."),
                data
            )

        /**
         * Equality and hashCode depend only on the container.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false

            if (container != other.container) return false

            return true
        }

        override fun hashCode(): Int {
            return container?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Builder(container=$container)"
        }
    }
}

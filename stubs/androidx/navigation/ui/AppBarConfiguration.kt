// Stand-in for androidx.navigation.ui (navigation-ui, not served): only the members this app calls.
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/** Which destinations are top level (no up arrow), and what up does when the controller cannot go up. */
class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?,
) {
    /**
     * Uses the graph's own start id; the library follows nested graphs down to their start
     * destination.
     */
    constructor(graph: NavGraph) : this(setOf(graph.startDestinationId), null, null)

    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    class Builder(private val topLevelDestinationIds: Set<Int>) {
        private var openableLayout: Openable? = null
        private var fallback: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?) = apply { this.openableLayout = openableLayout }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?) = apply { fallback = listener }

        fun build() = AppBarConfiguration(topLevelDestinationIds, openableLayout, fallback)
    }
}

/** Up through the controller, else the configuration's fallback. */
fun NavController.navigateUp(configuration: AppBarConfiguration): Boolean =
    navigateUp() || configuration.fallbackOnNavigateUpListener?.onNavigateUp() == true

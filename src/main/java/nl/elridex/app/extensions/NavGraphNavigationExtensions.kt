/*
 * Sets up a fragment's toolbar from its NavController: an up arrow only off top-level
 * destinations, the current destination's label as title, and a tap that navigates up under the
 * same AppBarConfiguration.
 */
package nl.elridex.app.extensions

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp

/**
 * Gives the toolbar an up arrow on every destination that is not top level; the arrow navigates
 * up the fragment's nav graph.
 */
fun Fragment.setupNavGraphNavigation(toolbar: Toolbar, configuration: AppBarConfiguration? = null) {
    val navController = findNavController()
    val appBarConfiguration = configuration ?: AppBarConfiguration(navController.graph)
    if (navController.currentDestination?.id !in appBarConfiguration.topLevelDestinations) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }
    // A destination without a label, or no current destination, leaves the toolbar's title as it
    // was.
    toolbar.title = navController.currentDestination?.label ?: toolbar.title
    toolbar.setNavigationOnClickListener { navController.navigateUp(appBarConfiguration) }
}

// Stand-in for navigation-ui's Toolbar helper (the library is not served): the toolbar shows each
// destination's label, and its navigation button navigates up with the given configuration.
package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

fun Toolbar.setupWithNavController(navController: NavController, configuration: AppBarConfiguration) {
    // The library also sets an up or drawer icon; this sets only the title.
    navController.addOnDestinationChangedListener { _, destination, _ -> destination.label?.let { title = it } }
    setNavigationOnClickListener { navController.navigateUp(configuration) }
}

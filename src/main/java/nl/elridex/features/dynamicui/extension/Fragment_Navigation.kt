/*
 * Guards fragment navigation so a fragment that is no longer the nav controller's current
 * destination cannot navigate. mayNavigate compares the current destination id with an id stored
 * as a tag on the fragment's view. navigateSafe calls it first, then sets the exit transition and
 * navigates with shared element extras.
 */
package nl.elridex.features.dynamicui.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.tpp.mobile.android.features.R

fun Fragment.mayNavigate(): Boolean {
    val currentDestination: Int? = findNavController().currentDestination?.id

    val view: View? = this.view
    // On the first call the tag is unset, so this falls back to the current destination and the
    // check passes; with no view it also passes.
    val destinationId: Any? = view?.getTag(R.id.navigation_tag_destination_id) ?: currentDestination

    return if (currentDestination == destinationId) {
        // Remember the destination this fragment belongs to, so later calls from it are refused
        // once the current destination has changed.
        view?.setTag(R.id.navigation_tag_destination_id, destinationId)

        true
    } else {
        ElriDexLogger.warn(TAG()) { "May not navigate: current destination is not the current fragment." }
        false
    }
}

internal fun Fragment.navigateSafe(directions: NavDirections, options: NavOptions? = null) {
    if (mayNavigate()) {
        // The exit transition is set before navigate so that it applies to this fragment as it
        // leaves.
        setSharedXAxisTransitionOnExit()
        findNavController().navigate(
            directions.actionId,
            directions.arguments,
            options,
            getSharedElementExtras(),
        )
    }
}

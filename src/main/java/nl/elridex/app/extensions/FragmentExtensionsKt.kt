/*
 * Helpers for back navigation from a fragment. The back action only runs while the fragment still
 * owns the current destination. If there is nothing to navigate up to, it may start the home
 * screen and then finishes the activity.
 */
package nl.elridex.app.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import nl.elridex.app.R
import nl.elridex.app.activity.isRootActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

/**
 * Without an attached activity this reports false.
 */
fun Fragment.activityIsNotApplicationRootActivity(): Boolean = activity?.activityIsNotApplicationRootActivity() ?: false

/**
 * True when the extra is missing, including when there are no extras, or when it holds anything
 * but Boolean true.
 */
fun Activity.activityIsNotApplicationRootActivity(): Boolean =
    intent.extras?.get("flag_application_root_activity") != true


val Fragment.defaultBackAction: () -> Unit
    get() = {
        if (mayNavigate()) {
            val success: Boolean = findNavController().navigateUp()
            // navigateUp returns false when there is no destination above; the home check runs
            // before finish while the activity is still usable.
            if (!success) {
                startHomeActivityIfRequired()
                requireActivity().finish()
            }
        }
        Unit
    }

/**
 * Returns false once the controller has left the destination tagged on the view, for example
 * tagged A while current is B. The first call stores the tag.
 */
fun Fragment.mayNavigate(): Boolean {
    val currentDestinationId = findNavController().currentDestination?.id
    // The view keeps the destination id it was first shown for.
    val navigationId = view?.getTag(R.id.navigation_id) ?: currentDestinationId
    return if (currentDestinationId == navigationId) {
        view?.setTag(R.id.navigation_id, navigationId)
        true
    } else {
        ElriDexLogger.warn(TAG()) { "May not navigate: current destination is not the current fragment." }
        false
    }
}

private fun Fragment.startHomeActivityIfRequired() {
    // Only the task root that carries no root-application flag starts home.
    if (requireActivity().isRootActivity() &&
        activityIsNotApplicationRootActivity() &&
        requireActivity().isTaskRoot
    ) {
        context?.let {
            startActivity(FeatureModule.Home(it).get())
        }
    }
}

/*
 * Sets Material motion transitions on fragments for screen-to-screen navigation. navigateSafe sets
 * the exit and reenter axis with setSharedXAxisTransitionOnExit and passes getSharedElementExtras
 * to each navigate call. The card under grid_container can then morph into the next screen if that
 * screen called setSharedElementTransform. Every transition here uses the same long Material
 * motion duration.
 */
package nl.elridex.dynamicui.extension

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import nl.elridex.dynamicui.R

/**
 * Falls back to empty extras when the view is null, lacks grid_container, or that view is not a
 * ViewGroup, so navigation still proceeds, just without a shared element.
 */
fun Fragment.getSharedElementExtras(): FragmentNavigator.Extras =
    (view?.findViewById<View>(R.id.grid_container) as? ViewGroup)?.let {
        FragmentNavigatorExtras(
            it to getString(R.string.card_view_transition_name),
        )
    } ?: FragmentNavigatorExtras()

/** Transition set with a shared element: use it only on fragments which are the receiver of a shared element **/
fun Fragment.setSharedElementTransform() {
    sharedElementEnterTransition = MaterialContainerTransform().apply {
        scrimColor = Color.TRANSPARENT
        duration =
            resources.getInteger(com.google.android.material.R.integer.material_motion_duration_long_1)
                .toLong()
        // Targets the view by the shared transition name, which stays stable across builds.
        addTarget(getString(R.string.card_view_transition_name))
    }
}

fun Fragment.setSharedXAxisTransitionOnExit(
    addSharedElementTransition: Boolean = true,
    secondElementForward: Boolean = false,
) {
    // Despite its name, addSharedElementTransition only picks the slide direction: true runs
    // forward, false backward; no shared element is added.
    exitTransition = MaterialSharedAxis(
        MaterialSharedAxis.X,
        /* forward= */
        addSharedElementTransition,
    ).apply {
        duration =
            resources.getInteger(com.google.android.material.R.integer.material_motion_duration_long_1)
                .toLong()
    }

    // Plays when this fragment returns after the next screen is popped, and runs backward unless
    // secondElementForward is true.
    reenterTransition = MaterialSharedAxis(
        MaterialSharedAxis.X,
        /* forward= */
        secondElementForward,
    ).apply {
        duration =
            resources.getInteger(com.google.android.material.R.integer.material_motion_duration_long_1)
                .toLong()
    }
}

fun Fragment.setSharedXAxisTransitionsOnEnter(
    addSharedElementTransition: Boolean = true,
    premovedOrPostMovedElementForward: Boolean = false,
) {
    enterTransition = MaterialSharedAxis(
        MaterialSharedAxis.X,
        /* forward= */
        addSharedElementTransition,
    ).apply {
        duration =
            resources.getInteger(com.google.android.material.R.integer.material_motion_duration_long_1)
                .toLong()
    }

    // Plays when this fragment is popped, and runs backward unless the flag is true.
    returnTransition = MaterialSharedAxis(
        MaterialSharedAxis.X,
        /* forward= */
        premovedOrPostMovedElementForward,
    ).apply {
        duration =
            resources.getInteger(com.google.android.material.R.integer.material_motion_duration_long_1)
                .toLong()
    }
}

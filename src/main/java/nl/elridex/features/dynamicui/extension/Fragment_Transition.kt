/*
 * Builds the motion used when fragments navigate: Material shared X axis slides for exit, reenter,
 * enter and return, plus a container transform for a shared header bar. getSharedElementExtras
 * pairs the header toolbar with a transition name for the navigate call. setSharedElementTransform
 * on the receiving fragment then animates that same view id.
 */
package nl.elridex.features.dynamicui.extension

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

fun Fragment.getSharedElementExtras(): FragmentNavigator.Extras {
    // Needs the fragment's view to exist and to contain containerView; otherwise this line throws.
    val containerView = view!!.findViewById<ConstraintLayout>(FeaturesR.id.containerView)
    // Any other view type, or no header at all, gives empty extras, so navigation runs without a
    // shared element.
    return when (val sharedHeaderBar = containerView.findViewById<View>(R.id.component_header_bar)) {
        is MaterialToolbar -> FragmentNavigatorExtras(sharedHeaderBar to getString(R.string.shared_element_header_bar))
        else -> FragmentNavigatorExtras()
    }
}

fun Fragment.setSharedXAxisTransitionOnExit() {
    // Exit slides forward (true), while reenter uses false so that popping back plays the slide in
    // reverse.
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
        duration = resources.getInteger(R.integer.motion_duration_medium_650).toLong()
    }
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
        duration = resources.getInteger(R.integer.motion_duration_medium_650).toLong()
    }
}

fun Fragment.setSharedXAxisTransitionsOnEnter() {
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
        duration = resources.getInteger(R.integer.motion_duration_medium_650).toLong()
    }
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
        duration = resources.getInteger(R.integer.motion_duration_medium_650).toLong()
    }
}

fun Fragment.setSharedElementTransform() {
    sharedElementEnterTransition = MaterialContainerTransform().apply {
        scrimColor = Color.TRANSPARENT
        duration = resources.getInteger(R.integer.motion_duration_medium_650).toLong()
        addTarget(R.id.component_header_bar)
    }
}

/*
 * Watches a view group for added children, and when a MaterialToolbar appears it sets up that
 * toolbar's navigation button for the fragment. A host activity that handles toolbars and accepts
 * this one controls navigation itself, and a modal host closes from its initial screen. Otherwise
 * the icon is removed on root screens, or it pops the back stack. Removed children are ignored.
 */
package nl.elridex.features.dynamicui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import nl.elridex.features.dynamicui.DynamicUIModalActivity
import nl.elridex.features.dynamicui.callback.MaterialToolbarHandler
import nl.tpp.mobile.android.features.R

class DynamicUIFragmentObserveViewChangesClosure(private val fragment: DynamicUIFragment) :
    ViewGroup.OnHierarchyChangeListener {

    @Suppress("EmptyFunctionBlock")
    override fun onChildViewRemoved(parent: View?, child: View?) {}

    /**
     * Other added views are ignored. The nav controller is fetched once here, and the click
     * listeners below use that same instance.
     */
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is MaterialToolbar) {
            val controller = fragment.findNavController()
            child.setNavigationContentDescription(fragment.getString(R.string.navigation_content_description))
            val activity = fragment.activity
            // A handler that returns false gets the same default handling as a host that is not a
            // handler. A non-modal handler that returns true gets no listener from here.
            if (activity is MaterialToolbarHandler &&
                activity.onMaterialToolbarViewAdded(child)
            ) {
                if (activity is DynamicUIModalActivity) {
                    // The modal UI should not allow the user to navigate up if on the initial screen.

                    child.setNavigationOnClickListener {
                        // The back stack is read when the button is clicked, so the result depends
                        // on the screen shown at that moment.
                        val fragmentManager = fragment.parentFragment?.childFragmentManager

                        if (fragmentManager != null && fragmentManager.backStackEntryCount == 0) {
                            // The user is on the initial screen of the sub graph
                            fragment.activity?.finish()
                        } else {
                            controller.navigateUp()
                        }
                    }
                }
            } else {
                val childFragmentManager = fragment.parentFragment?.childFragmentManager

                // Because && binds tighter than ||, the icon is removed in two cases: a parent
                // fragment exists and its child back stack is empty, or the current destination is
                // the graph's start. A null current destination never matches the start.
                if (fragment.parentFragment != null &&
                    childFragmentManager != null &&
                    childFragmentManager.backStackEntryCount == 0 ||
                    (
                        controller.graph.startDestination ==
                            controller.currentDestination?.id
                        )
                ) {
                    // This is a root screen, thus we shouldn't allow the user to navigate back.

                    child.navigationIcon = null
                } else {
                    child.setNavigationOnClickListener {
                        controller.popBackStack()
                    }
                }
            }
        }
    }
}

/*
 * Holds an action handler set by the pager's owner and passes it to the pager view model once the
 * view exists; updateData re-feeds the fragment arguments to that model.
 */
package nl.elridex.features.dynamicui.fragment.viewpagerfragment

import android.os.Bundle
import android.view.View
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.fragment.DynamicUIFragment

class DynamicUIViewPagerFragment : DynamicUIFragment() {

    private var viewPagerActionHandler: ActionHandler? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a handler set before this point reaches the model, and this hard cast throws if
        // viewModel is not the pager model.
        viewPagerActionHandler?.let {
            (viewModel as DynamicUIViewPagerViewModel).setActionHandler(it)
        }
    }

    fun setActionHandler(actionHandler: ActionHandler) {
        viewPagerActionHandler = actionHandler
    }

    fun updateData() {
        (viewModel as? DynamicUIViewPagerViewModel)?.updateData(arguments)
    }
}

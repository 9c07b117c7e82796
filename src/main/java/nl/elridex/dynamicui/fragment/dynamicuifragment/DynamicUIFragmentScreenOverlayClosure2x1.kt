/*
 * Lets the screen overlay report actions through a plain function value backed by the view model.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import nl.elridex.domain.model.AnyAction
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel

// Forwards actions to DynamicUIViewModel.onAction.
internal class DynamicUIFragmentScreenOverlayClosure2x1(
    private val viewModel: DynamicUIViewModel,
) : (AnyAction) -> Unit {
    override fun invoke(action: AnyAction) {
        viewModel.onAction(action)
    }
}

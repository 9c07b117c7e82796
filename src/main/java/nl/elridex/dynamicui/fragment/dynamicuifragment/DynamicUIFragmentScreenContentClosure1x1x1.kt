/*
 * Lets screen content report actions through a plain function value backed by the view model.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import nl.elridex.domain.model.AnyAction
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel

// Forwards actions to DynamicUIViewModel.onAction.
internal class DynamicUIFragmentScreenContentClosure1x1x1(
    private val viewModel: DynamicUIViewModel,
) : (AnyAction) -> Unit {
    /**
     * Each action goes through unchanged.
     */
    override fun invoke(action: AnyAction) {
        viewModel.onAction(action)
    }
}

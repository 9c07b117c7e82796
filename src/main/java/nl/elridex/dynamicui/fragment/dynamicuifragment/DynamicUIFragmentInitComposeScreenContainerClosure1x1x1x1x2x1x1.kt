/*
 * Wraps a DynamicUIViewModel as a plain (AnyAction) -> Unit value, so it can be handed to anything
 * that takes an action callback.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import nl.elridex.domain.model.AnyAction
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel

// Forwards actions to DynamicUIViewModel.onAction.
internal class DynamicUIFragmentInitComposeScreenContainerClosure1x1x1x1x2x1x1(
    private val viewModel: DynamicUIViewModel,
) : (AnyAction) -> Unit {
    /**
     * Each action goes through unchanged, with nothing filtered or queued.
     */
    override fun invoke(action: AnyAction) {
        viewModel.onAction(action)
    }
}

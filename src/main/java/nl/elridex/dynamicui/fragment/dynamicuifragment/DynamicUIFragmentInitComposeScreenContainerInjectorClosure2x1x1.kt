package nl.elridex.dynamicui.fragment.dynamicuifragment

import nl.elridex.domain.model.AnyAction
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel

/**
 * An Adapter Class to inject [DynamicUIViewModel] onAction to ScreenContainer
 */
internal class DynamicUIFragmentInitComposeScreenContainerInjectorClosure2x1x1(
    private val viewModel: DynamicUIViewModel
) : (AnyAction) -> Unit {
    /**
     * Each action is forwarded unchanged to the view model, so the screen container never holds a
     * reference to the fragment itself.
     */
    override fun invoke(action: AnyAction) {
        viewModel.onAction(action)
    }
}

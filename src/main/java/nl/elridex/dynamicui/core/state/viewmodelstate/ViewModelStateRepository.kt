package nl.elridex.dynamicui.core.state.viewmodelstate

import nl.elridex.app.dynamicui.DynamicUIArguments.FragmentArguments
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent.InvariantViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository

/**
 * Holds the current fragment arguments, preferring a copy restored from saved state over the ones
 * passed in. Each assignment emits an update event, stores the value in saved state and only then
 * replaces the field.
 */
class ViewModelStateRepository(
    private val initialArguments: FragmentArguments,
    private val savedStateRepository: SavedStateRepository,
    private val viewEventRepository: ViewEventRepository,
) {

    var arguments: FragmentArguments = savedStateRepository.get<Any>(VIEW_MODEL_ARGS_KEY) as? FragmentArguments
        ?: initialArguments
        set(value) {
            // Listeners get the new value in the event, while the arguments property still returns
            // the old value at this point.
            viewEventRepository.emit(InvariantViewEvent.OnUpdateArgs(value))

            savedStateRepository.put(VIEW_MODEL_ARGS_KEY, value)
            field = value
        }

    companion object {
        private const val VIEW_MODEL_ARGS_KEY = "view_model_args"
    }
}

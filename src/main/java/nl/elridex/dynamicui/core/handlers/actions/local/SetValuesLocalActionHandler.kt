/*
 * Applies a SetValues action by turning each fieldId-to-value pair into an InputChangeAction and
 * handing the whole list to the input state repository in a single updateInputState call.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository

class SetValuesLocalActionHandler(
    private val inputStateRepository: InputStateRepository,
) {

    operator fun invoke(
        action: LocalAction.SetValues,
    ) = inputStateRepository.updateInputState(
        actions = action.values.map { (fieldId, value) ->
            LocalAction.InputChangeAction(
                inputId = fieldId,
                newValue = value,
            )
        },
    )
}

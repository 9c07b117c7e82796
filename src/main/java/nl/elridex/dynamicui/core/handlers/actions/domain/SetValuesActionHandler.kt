/*
 * Writes the values carried by a set-values action into the input state. Each key/value entry
 * becomes an input change, with the key as the input id and the value as the new value.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository

class SetValuesActionHandler(
    private val inputStateRepository: InputStateRepository,
) {
    operator fun invoke(action: Action.SetValues) {
        // All changes are sent in one update call rather than one call per entry.
        inputStateRepository.updateInputState(
            action.values.map {
                LocalAction.InputChangeAction(
                    inputId = it.key,
                    newValue = it.value,
                )
            },
        )
    }
}

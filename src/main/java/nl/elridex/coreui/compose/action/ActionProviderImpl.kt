/*
 * Keeps one StateFlow that provideAction sets to Consume and actionConsumed resets to Idle, so a
 * newer action replaces any that is still unconsumed.
 */
package nl.elridex.coreui.compose.action

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.domain.model.AnyAction

/**
 * Default implementation of [ActionProvider]
 */
class ActionProviderImpl : ActionProvider {
    private val mutableState = MutableStateFlow<ActionState>(ActionState.Idle)

    override fun actionConsumed() {
        mutableState.value = ActionState.Idle
    }

    override fun getActionState(): StateFlow<ActionState> = mutableState

    override fun provideAction(action: AnyAction) {
        mutableState.value = ActionState.Consume(action)
    }
}

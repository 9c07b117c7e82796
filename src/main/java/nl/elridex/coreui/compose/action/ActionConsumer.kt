/*
 * Bridges an ActionProvider's state into Compose. Whenever the collected state becomes Consume,
 * its action is passed to onAction and the provider is then reset.
 */
package nl.elridex.coreui.compose.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.AnyAction

/**
 * Used to observe events from classes that implement [ActionProvider]
 */
@Composable
fun ActionConsumer(
    provider: ActionProvider,
    onAction: (AnyAction) -> Unit,
) {
    val actionState by provider.actionState.collectAsState(ActionState.Idle)
    LaunchedEffect(actionState) {
        when (val state = actionState) {
            is ActionState.Idle -> noOp()
            is ActionState.Consume -> {
                onAction(state.action)
                // Resetting to Idle lets an equal Consume be emitted again later, because a
                // StateFlow skips values equal to the current one.
                provider.actionConsumed()
            }
        }
    }
}

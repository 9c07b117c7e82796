/*
 * Either no pending action (Idle) or one action awaiting handling (Consume).
 */
package nl.elridex.coreui.compose.action

import nl.elridex.domain.model.AnyAction

sealed class ActionState {
    object Idle : ActionState()
    data class Consume(val action: AnyAction) : ActionState()
}

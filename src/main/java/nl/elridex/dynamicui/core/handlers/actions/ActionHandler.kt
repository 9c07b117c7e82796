/*
 * Construction starts everything: the side effect handler begins observing, and the action stream
 * is collected in the given scope, so creating one ActionHandler wires up the loop. Side effects
 * only reach the side effect stream here; they are never handled inline.
 */
package nl.elridex.dynamicui.core.handlers.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.EditorAction
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.handlers.sideeffects.SideEffectHandler

/**
 * Dispatches every action by its super type: domain actions, editor actions and local actions go
 * to their handlers, side effects to the side effect stream. Actions emitted into the
 * [ActionRepository] by handlers and delegates come back through the same dispatch.
 */
class ActionHandler(
    private val coroutineScope: CoroutineScope,
    private val actionRepository: ActionRepository,
    private val sideEffectRepository: SideEffectRepository,
    private val sideEffectHandler: SideEffectHandler,
    private val domainActionHandler: DomainActionHandler,
    private val editorActionHandler: EditorActionHandler,
    private val localActionHandler: LocalActionHandler,
) {
    init {
        // Started first, so its observation is set up before actions begin to be collected.
        sideEffectHandler.startObserving()
        // Collected for the scope's lifetime; onEach runs onAction for one action at a time, in
        // emission order.
        actionRepository.actions
            .onEach(::onAction)
            .launchIn(coroutineScope)
    }

    /**
     * Public, so callers can dispatch without going through the channel; the first matching branch
     * wins if a type implements more than one super type.
     */
    fun onAction(action: AnyAction) {
        when (action) {
            is Action -> domainActionHandler.onDomainAction(action)
            is SideEffect -> sideEffectRepository.emit(action)
            is EditorAction -> {
                // The button's onExecute side effects go out before the submit or swipe is handled.
                val editor = when (action) {
                    is EditorAction.EditorSubmitAction.ExecuteAction -> action.editor
                    is EditorAction.EditorSubmitAction.SwipeAction -> action.editor
                    else -> null
                }
                // Any null step in the chain (editor actions other than execute or swipe, or no
                // button, action or onExecute list) skips this; otherwise every entry goes out in
                // list order.
                editor?.button?.action?.onExecute?.forEach(sideEffectRepository::emit)
                editorActionHandler.onEditorAction(action)
            }
            is LocalAction -> localActionHandler.onLocalAction(action)
            else -> ElriDexLogger.error(TAG()) { "Unsupported action super type received" }
        }
    }
}

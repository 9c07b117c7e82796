/*
 * Routes each EditorAction to the editor handler for its concrete type by calling that handler
 * object directly as a function. The class keeps only the injected handler references and holds no
 * state that changes between calls.
 */
package nl.elridex.dynamicui.core.handlers.actions

import nl.elridex.coreui.model.EditorAction
import nl.elridex.dynamicui.core.handlers.actions.editor.CloseEditorActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SelectItemForEditorActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionExecuteActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SubmitActionSwipeActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SwipeActivationThresholdReachedActionHandler

class EditorActionHandler(
    private val closeEditorActionHandler: CloseEditorActionHandler,
    private val selectItemForEditorActionHandler: SelectItemForEditorActionHandler,
    private val submitActionExecuteActionHandler: SubmitActionExecuteActionHandler,
    private val submitActionSwipeActionHandler: SubmitActionSwipeActionHandler,
    private val swipeActivationThresholdReachedActionHandler: SwipeActivationThresholdReachedActionHandler,
) {
    /**
     * Unlike the domain dispatcher, no side effects are emitted first. CloseEditor's handler takes
     * no argument. The two EditorSubmitAction subtypes are matched separately, so execute and
     * swipe submissions reach different handlers.
     */
    fun onEditorAction(action: EditorAction) {
        when (action) {
            is EditorAction.CloseEditor -> closeEditorActionHandler()
            is EditorAction.EditorSubmitAction.ExecuteAction -> submitActionExecuteActionHandler(action)
            is EditorAction.EditorSubmitAction.SwipeAction -> submitActionSwipeActionHandler(action)
            is EditorAction.SelectItem -> selectItemForEditorActionHandler(action)
        }
    }
}

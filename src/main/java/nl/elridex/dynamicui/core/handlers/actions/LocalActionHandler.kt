/*
 * Routes each local UI action to the one handler that deals with its type. The eighteen handlers
 * are injected through the constructor and kept for the object's lifetime. onLocalAction checks
 * the action's runtime type against them in turn and passes the action to the first matching
 * handler, returning nothing. Whatever work an action causes is done inside its handler, and this
 * class holds no state beyond the handler references.
 */
package nl.elridex.dynamicui.core.handlers.actions

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitBarcodeScanActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitWithDebounceActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.DebugOptionActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.DialogDismissedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.FilterActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.FocusCompletedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.InputChangeActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.InputErrorDisplayedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.InputIMEActionButtonPressedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.IntentActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.OpenGalleryActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.PermissibleNotificationActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.RefreshLocalActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.SetLoadingStateActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.SetValuesLocalActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.ShowAlertActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.ShowScreenAnimationActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.ThemedLoaderClickActionHandler

/**
 * Each constructor parameter is the handler for one action type, and all of them are private and
 * used only by onLocalAction. Supporting a new LocalAction type therefore needs both a new handler
 * parameter here and a matching branch in the when below.
 */
class LocalActionHandler(
    private val autoSubmitBarcodeScanActionHandler: AutoSubmitBarcodeScanActionHandler,
    private val autoSubmitWithDebounceActionHandler: AutoSubmitWithDebounceActionHandler,
    private val debugOptionActionHandler: DebugOptionActionHandler,
    private val dialogDismissedActionHandler: DialogDismissedActionHandler,
    private val filterActionHandler: FilterActionHandler,
    private val focusCompletedActionHandler: FocusCompletedActionHandler,
    private val inputChangeActionHandler: InputChangeActionHandler,
    private val inputErrorDisplayedActionHandler: InputErrorDisplayedActionHandler,
    private val inputIMEActionButtonPressedActionHandler: InputIMEActionButtonPressedActionHandler,
    private val intentActionHandler: IntentActionHandler,
    private val openGalleryActionHandler: OpenGalleryActionHandler,
    private val permissibleNotificationActionHandler: PermissibleNotificationActionHandler,
    private val refreshLocalActionHandler: RefreshLocalActionHandler,
    private val setLoadingStateActionHandler: SetLoadingStateActionHandler,
    private val setValuesLocalActionHandler: SetValuesLocalActionHandler,
    private val showAlertActionHandler: ShowAlertActionHandler,
    private val showScreenAnimationActionHandler: ShowScreenAnimationActionHandler,
    private val themedLoaderClickActionHandler: ThemedLoaderClickActionHandler

) {
    /**
     * The matched handler is called as a function through its invoke operator, with the action
     * already smart-cast to that branch's type. This method returns as soon as that call returns
     * and has no result of its own.
     */
    fun onLocalAction(action: LocalAction) {
        // Branches are tested from top to bottom and only the first match runs, so their order
        // would matter if one listed type extended another. NotificationPermissibleAction, for
        // example, is matched by its full nested name rather than by its PermissibleAction parent.
        // Because this when is used as a statement, an action that matches no branch is passed to
        // no handler and nothing happens.
        when (action) {
            is LocalAction.AutoSubmitWithDebounceAction ->
                autoSubmitWithDebounceActionHandler(action)

            is LocalAction.DialogDismissed ->
                dialogDismissedActionHandler(action)

            is LocalAction.FocusCompleted ->
                focusCompletedActionHandler(action)

            is LocalAction.InputChangeAction ->
                inputChangeActionHandler(action)

            is LocalAction.InputErrorDisplayed ->
                inputErrorDisplayedActionHandler(action)

            is LocalAction.InputIMEActionButtonPressed ->
                inputIMEActionButtonPressedActionHandler(action)

            is LocalAction.IntentAction ->
                intentActionHandler(action)

            is LocalAction.OpenGallery ->
                openGalleryActionHandler(action)

            is LocalAction.PermissibleAction.NotificationPermissibleAction ->
                permissibleNotificationActionHandler(action)

            is LocalAction.SetLoadingState ->
                setLoadingStateActionHandler(action)

            is LocalAction.SetValues ->
                setValuesLocalActionHandler(action)

            is LocalAction.ShowAlert ->
                showAlertActionHandler(action)

            is LocalAction.ShowScreenAnimation ->
                showScreenAnimationActionHandler(action)

            is LocalAction.Refresh ->
                refreshLocalActionHandler(action)

            is LocalAction.DebugOptionAction ->
                debugOptionActionHandler(action)

            is LocalAction.FilterAction -> filterActionHandler(action)

            is LocalAction.AutoSubmitBarcodeScanAction ->
                autoSubmitBarcodeScanActionHandler(action)

            is LocalAction.ThemedLoaderClickAction ->
                themedLoaderClickActionHandler(action)
        }
    }
}

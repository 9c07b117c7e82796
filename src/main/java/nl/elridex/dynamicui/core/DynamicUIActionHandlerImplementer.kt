/*
 * Declares the callbacks a dynamic UI action handler must provide: view events, submission and
 * refresh, screen and overlay presentation, input, editors and swipes, and platform side effects
 * such as web, maps, copy and share. Only signatures live here, so each implementer decides the
 * behaviour. onSubmit and onRefreshScreen are the only methods that take a CoroutineScope from the
 * caller.
 */
package nl.elridex.dynamicui.core

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import nl.elridex.coreui.model.EditorAction
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.PresentPreview
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenReference
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.usecase.dynamicui.LoadingState

/**
 * Silences the TooManyFunctions static-analysis rule, because the interface lists one callback per
 * kind of action.
 */
@Suppress("TooManyFunctions")
interface DynamicUIActionHandlerImplementer {

    fun onEvent(event: DynamicUIViewEvent)

    fun onStorePersistentValues(values: Map<String, Any>)
    /**
     * loadingState defaults to Active and values to null, so a bare call needs only the screen id
     * and a scope.
     */
    fun onSubmit(
        screenId: UUID,
        scope: CoroutineScope,
        loadingState: LoadingState = LoadingState.Active,
        values: Map<String, Any>? = null,
    )

    /**
     * overrideState has no default, so it must be passed by name whenever the earlier defaulted
     * parameter is skipped. By default control is ForceFetch and showLoadingIfCached is false.
     */
    fun onRefreshScreen(
        scope: CoroutineScope,
        control: Action.RefreshScreen.CacheControl = Action.RefreshScreen.CacheControl.ForceFetch,
        overrideState: Boolean,
        showLoadingIfCached: Boolean = false,
    )

    fun onPresentPager(action: Action.PresentPager)
    fun onPresentChat(action: Action.PresentChat)
    fun onReplaceScreen(
        newScreen: Screen,
        screenId: ScreenReference,
        screenTitle: String,
    )

    /**
     * This overload takes only the reference and title, without a Screen object.
     */
    fun onReplaceScreen(
        screenId: ScreenReference,
        screenTitle: String,
    )

    fun onPresentPreview(preview: PresentPreview)

    fun onSetValues(values: Map<String, Any>)

    fun onInputFocusCompleted()
    fun onInputErrorDisplayed(inputErrorDisplayed: LocalAction.InputErrorDisplayed)
    fun onInputChange(change: LocalAction.InputChangeAction)
    fun onInputIMEActionButtonPressed(
        inputIMEActionButtonPressed: LocalAction.InputIMEActionButtonPressed,
    )

    fun onDialogDismissed()

    fun onEditorStartRequest()
    fun onSelectItemForEditors(selectEditorAction: EditorAction.SelectItem)
    fun onEditorCloseRequest()
    fun onEditorAction(editorAction: EditorAction.EditorSubmitAction.ExecuteAction)
    fun onSwipeAction(swipeAction: EditorAction.EditorSubmitAction.SwipeAction)

    fun onAlert(action: Action.PresentAlert)
    fun onSelectTab(action: Action.SelectTab)
    /**
     * Unlike the other callbacks, this one returns Unit?, which lets an implementation return
     * null.
     */
    fun onOpenMaps(action: Action.OpenMaps): Unit?
    fun onCopy(action: Action.Copy)
    fun onFilter(action: LocalAction.FilterAction)
    fun onPresentActions(action: Action.PresentActions)
    fun onOpenWeb(action: Action.OpenWeb)
    fun onShare(action: Action.Share)
    fun onPresentScreenEmbedded(action: Action.PresentScreenEmbedded)
    fun onOpenWebSideEffect(action: SideEffect.OpenWeb)
    fun onCommand(action: Action.Command)
    /**
     * This overload takes the SideEffect Command type instead of the Action one, and the
     * argument's static type picks which overload runs.
     */
    fun onCommand(action: SideEffect.Command)

    fun onNotificationPermissibleAction(action: LocalAction.PermissibleAction.NotificationPermissibleAction)
}

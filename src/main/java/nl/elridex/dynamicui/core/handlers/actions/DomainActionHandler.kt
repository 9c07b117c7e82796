/*
 * Dispatches a domain Action in two steps. First, each side effect in the action's onExecute list
 * is emitted to the SideEffectRepository. Then the action is matched by its concrete type and
 * passed to the injected handler for that type, which is called as a function. The side-effect
 * step runs for every action type except DismissScreen, including types that have no handler, and
 * it finishes before any handler is called. The class keeps only the injected references, so
 * separate calls share no mutable state here.
 */
package nl.elridex.dynamicui.core.handlers.actions

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.handlers.actions.domain.AddToCalendarActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.CommandActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.CompleteFlowActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.CopyActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.DismissScreenActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.DownloadAppActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.LoginActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.LogoutActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenMapsActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenWebActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentActionsActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentAlertActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentChatActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPagerActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPreviewActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenEmbeddedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenRemoteActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.QualtricsPresentSurveyActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.RefreshScreenActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenEmbeddedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenRemoteActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ScanBarcodeActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SelectTabActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SetDebugOptionsActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SetValuesActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ShareActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SubmitActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchCountryActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchLanguageActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.ToggleEditModeActionHandler

/**
 * Holds one injected handler per supported action type, plus the repository that receives
 * onExecute side effects. Supporting another Action type means adding both a constructor parameter
 * here and a matching branch in onDomainAction. Handler references are never reassigned, so the
 * same handler instance serves every call.
 */
class DomainActionHandler(
    private val sideEffectRepository: SideEffectRepository,
    private val addToCalendarActionHandler: AddToCalendarActionHandler,
    private val commandActionHandler: CommandActionHandler,
    private val completeFlowActionHandler: CompleteFlowActionHandler,
    private val copyActionHandler: CopyActionHandler,
    private val dismissScreenActionHandler: DismissScreenActionHandler,
    private val downloadAppActionHandler: DownloadAppActionHandler,
    private val loginActionHandler: LoginActionHandler,
    private val logoutActionHandler: LogoutActionHandler,
    private val openMapsActionHandler: OpenMapsActionHandler,
    private val openWebActionHandler: OpenWebActionHandler,
    private val presentActionsActionHandler: PresentActionsActionHandler,
    private val presentAlertActionHandler: PresentAlertActionHandler,
    private val presentChatActionHandler: PresentChatActionHandler,
    private val presentPagerActionHandler: PresentPagerActionHandler,
    private val presentPreviewActionHandler: PresentPreviewActionHandler,
    private val presentScreenEmbeddedActionHandler: PresentScreenEmbeddedActionHandler,
    private val presentScreenRemoteActionHandler: PresentScreenRemoteActionHandler,
    private val qualtricsPresentSurveyActionHandler: QualtricsPresentSurveyActionHandler,
    private val refreshScreenActionHandler: RefreshScreenActionHandler,
    private val replaceScreenEmbeddedActionHandler: ReplaceScreenEmbeddedActionHandler,
    private val replaceScreenRemoteActionHandler: ReplaceScreenRemoteActionHandler,
    private val scanBarcodeActionHandler: ScanBarcodeActionHandler,
    private val selectTabActionHandler: SelectTabActionHandler,
    private val setDebugOptionsActionHandler: SetDebugOptionsActionHandler,
    private val setValuesActionHandler: SetValuesActionHandler,
    private val shareActionHandler: ShareActionHandler,
    private val submitActionHandler: SubmitActionHandler,
    private val switchCountryActionHandler: SwitchCountryActionHandler,
    private val switchLanguageActionHandler: SwitchLanguageActionHandler,
    private val toggleEditModeActionHandler: ToggleEditModeActionHandler,
) {
    // Entry point for every domain action. It returns nothing and reports unsupported types with a
    // log warning instead of throwing. Example: a Copy action whose onExecute holds two side
    // effects makes two emit calls in list order, then one call to copyActionHandler with the
    // action. A DismissScreen action with the same two side effects makes no emit calls here and
    // goes straight to dismissScreenActionHandler, which receives the full action.
    fun onDomainAction(action: Action) {
        // Try to execute the on execute even if the action is unknown
        if (action is Action.DismissScreen) {
            // The on execute side effects of DismissScreen are not emitted here
            noOp()
        } else {
            // A null onExecute skips emission entirely, and an empty list emits nothing. Otherwise
            // each entry is emitted once, in list order, so later side effects are always handed
            // to the repository after earlier ones. Duplicate entries are emitted as many times as
            // they appear.
            action.onExecute?.let { onExecute ->
                onExecute.forEach { sideEffect ->
                    sideEffectRepository.emit(sideEffect)
                }
            }
        }

        // Each branch matches one concrete type. For Empty and TriggerSideEffects, the emission
        // above is the only work done, so the whole effect of TriggerSideEffects is its onExecute
        // list. ToggleEditMode's handler is called with no argument and receives nothing from the
        // action itself. UnknownAction and UnknownAppAction only log a warning, but their
        // onExecute side effects were already emitted above, so an action of an unsupported type
        // still triggers its side effects.
        when (action) {
            is Action.AddToCalendar -> addToCalendarActionHandler(action)
            is Action.AppAction.DownloadFullApp -> downloadAppActionHandler(action)
            is Action.Command -> commandActionHandler(action)
            is Action.CompleteFlow -> completeFlowActionHandler(action)
            is Action.Copy -> copyActionHandler(action)
            is Action.DismissScreen -> dismissScreenActionHandler(action)
            is Action.Empty -> noOp()
            is Action.Login -> loginActionHandler(action)
            is Action.Logout -> logoutActionHandler(action)
            is Action.OpenMaps -> openMapsActionHandler(action)
            is Action.OpenWeb -> openWebActionHandler(action)
            is Action.PresentActions -> presentActionsActionHandler(action)
            is Action.PresentAlert -> presentAlertActionHandler(action)
            is Action.PresentChat -> presentChatActionHandler(action)
            is Action.PresentPager -> presentPagerActionHandler(action)
            is Action.PresentPreview -> presentPreviewActionHandler(action)
            is Action.PresentScreenEmbedded -> presentScreenEmbeddedActionHandler(action)
            is Action.PresentScreenRemote -> presentScreenRemoteActionHandler(action)
            is Action.QualtricsPresentSurvey -> qualtricsPresentSurveyActionHandler(action)
            is Action.RefreshScreen -> refreshScreenActionHandler(action)
            is Action.ReplaceScreenEmbedded -> replaceScreenEmbeddedActionHandler(action)
            is Action.ReplaceScreenRemote -> replaceScreenRemoteActionHandler(action)
            is Action.ScanBarcode -> scanBarcodeActionHandler(action)
            is Action.SelectTab -> selectTabActionHandler(action)
            is Action.SetDebugOptions -> setDebugOptionsActionHandler(action)
            is Action.SetValues -> setValuesActionHandler(action)
            is Action.Share -> shareActionHandler(action)
            is Action.Submit -> submitActionHandler(action)
            is Action.SwitchCountry -> switchCountryActionHandler(action)
            is Action.SwitchLanguage -> switchLanguageActionHandler(action)
            is Action.ToggleEditMode -> toggleEditModeActionHandler()
            is Action.TriggerSideEffects -> { /* Do nothing. */ }
            is Action.UnknownAction,
            is Action.AppAction.UnknownAppAction,
            -> ElriDexLogger.warn(TAG()) { "Could not execute action. The action type is not supported." }
        }
    }
}

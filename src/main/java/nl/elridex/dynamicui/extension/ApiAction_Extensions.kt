/*
 * Adapts API actions for the dynamic UI: one function attaches a coroutine scope to refresh
 * actions, the other resolves a pager action into navigation arguments by looking up its pager by
 * id. The scope mapping lists every action subtype without an else branch, so a new subtype won't
 * compile until it is placed there.
 */
package nl.elridex.dynamicui.extension

import kotlinx.coroutines.CoroutineScope
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Pager

/**
 * Attaches the given [CoroutineScope] to refresh actions; all other actions are returned unchanged.
 */
fun Action.addCoroutineScopeIfPossible(coroutineScope: CoroutineScope): AnyAction = when (this) {
    is Action.RefreshScreen -> copy(localData = Action.RefreshScreen.RefreshScreenActionLocalData(coroutineScope))
    is Action.AppAction,
    is Action.Copy,
    is Action.OpenMaps,
    is Action.Submit,
    is Action.Empty,
    is Action.PresentPager,
    is Action.PresentPreview,
    is Action.PresentActions,
    is Action.SetDebugOptions,
    is Action.SetValues,
    is Action.QualtricsPresentSurvey,
    is Action.Share,
    is Action.OpenWeb,
    is Action.TriggerSideEffects,
    is Action.Login,
    is Action.CompleteFlow,
    is Action.SwitchCountry,
    is Action.SwitchLanguage,
    is Action.ToggleEditMode,
    is Action.Command,
    is Action.SelectTab,
    is Action.PresentScreenRemote,
    is Action.PresentScreenEmbedded,
    is Action.ReplaceScreenEmbedded,
    is Action.ReplaceScreenRemote,
    is Action.Logout,
    is Action.PresentAlert,
    is Action.ScanBarcode,
    is Action.DismissScreen,
    is Action.PresentChat,
    is Action.AddToCalendar,
    is Action.UnknownAction,
    -> this
}

/**
 * Returns null when pagers is null, when no pager has the given id, or when that pager's screens
 * are null; with duplicate ids, find takes the first match. The lookup uses the pagerId argument,
 * not a field of the action.
 */
fun Action.PresentPager.toDynamicUiPagerArguments(pagerId: String, pagers: List<Pager>?): DynamicUIArguments.PagerArguments? =
    pagers
        ?.find { it.id == pagerId }
        ?.screens
        ?.let {
            // Everything except screens is copied from the action itself.
            DynamicUIArguments.PagerArguments(
                title = title,
                selectedScreenUrl = selectedScreenUrl,
                screens = it,
                deeplinkId = deeplinkId,
                dismissAlert = dismissAlert,
                navigationButton = navigationButton,
                startFlow = startFlow,
            )
        }

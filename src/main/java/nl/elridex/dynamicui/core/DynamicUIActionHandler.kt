/*
 * Turns dynamic-UI actions and side effects into work. Some are handled here, such as debug
 * options, token invalidation, debug preferences and loading state; the rest go to the injected
 * consumer or become view events. `onAction` is the single public entry point and dispatches on
 * the action's super type. For server `Action`s it runs the attached `onExecute` side effects
 * after the main dispatch, except on `DismissScreen`. Every view event passes through `onEvent`,
 * which hands it to `consumer.onEvent`. Coroutine work is launched on the injected scope and never
 * awaited, so callers return before token, review or on-demand route work finishes.
 */
package nl.elridex.dynamicui.core

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.storereviews.StoreReviewUseCase
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.model.DebugOption
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.EditorAction
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.LocalSideEffect
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.PresentPreview
import nl.elridex.domain.model.ScreenAnimation
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.usecase.dynamicui.DynamicUIUseCase
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase
import nl.elridex.dynamicui.action.handleAction
import nl.elridex.dynamicui.domain.ServerTrackingParam
import nl.elridex.dynamicui.extension.toDynamicUIPresentScreenEvent
import nl.elridex.dynamicui.utils.toAddToCalendarIntent
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.preferences.PreferenceService

/**
 * Holds no mutable state of its own; everything it does depends on the injected services, the
 * consumer and the `onLoadingState` callback. `splitInstallLoader` and `onLoadingState` are
 * internal rather than private, so code outside this class in the same module can reach them, such
 * as the block object built in `onPresentScreenRemote`, which receives this handler.
 */
class DynamicUIActionHandler(
    private val coroutineScope: CoroutineScope,
    private val analyticsUseCase: AnalyticsUseCase,
    private val dynamicUIUseCase: DynamicUIUseCase,
    private val updateMockHeadersUseCase: UpdateMockHeadersUseCase,
    private val setRefreshTagsUseCase: SetRefreshTagsUseCase,
    private val authenticationService: AuthenticationService,
    internal val splitInstallLoader: SplitInstallLoader,
    private val preferenceService: PreferenceService,
    private val invalidatePushTokenUseCase: InvalidatePushTokenUseCase,
    private val consumer: DynamicUIActionHandlerImplementer,
    internal val onLoadingState: (LoadingState) -> Unit,
    private val reviewUseCase: StoreReviewUseCase,
) {

    /**
     * The `when` is exhaustive over the two app actions. A download request becomes a view event
     * carrying the action's campaign. An unknown app action is only logged and produces no event.
     */
    private fun onAppAction(action: Action.AppAction) {
        when (action) {
            is Action.AppAction.DownloadFullApp -> onEvent(DynamicUIViewEvent.ViewEvent.OnDownloadFullApp(action.campaign))
            is Action.AppAction.UnknownAppAction -> ElriDexLogger.error(TAG) { "Unable to execute unknown AppAction." }
        }
    }

    /**
     * Each debug option maps to exactly one outcome: a debug view event, a launched token
     * invalidation, or a consent reset followed by a confirmation alert.
     */
    private fun onDebugAction(action: LocalAction.DebugOptionAction) {
        when (action.option) {
            DebugOption.ApiScenario -> onEvent(DynamicUIViewEvent.ViewEvent.DebugEvent.OpenApiScenario)
            DebugOption.InvalidateAccessToken -> onInvalidateAccessToken()
            DebugOption.InvalidateRefreshToken -> onInvalidateRefreshToken()
            DebugOption.InvalidatePushToken -> onInvalidatePushToken()
            DebugOption.RemoveTrackingConsent -> {
                // The safe call skips the removal when the preference is null, but the
                // confirmation alert below is still emitted in that case.
                preferenceService.TRACKING_CONSENT?.remove()
                onEvent(
                    DynamicUIViewEvent.ViewEvent.OnAlert(
                        alert = DomainAlert.DomainNonBlockingAlert(
                            message = "Tracking consent is gereset.",
                            isError = false,
                        ),
                    ),
                )
            }
            DebugOption.ShowHttpTraffic -> onEvent(DynamicUIViewEvent.ViewEvent.DebugEvent.ShowHttpTraffic)
            DebugOption.ShowAnalyticsEvents -> onEvent(DynamicUIViewEvent.ViewEvent.DebugEvent.ShowAnalyticsEvents)
            DebugOption.TrackingDebugWindow -> onEvent(DynamicUIViewEvent.ViewEvent.DebugEvent.ShowTrackingDebugWindow)
        }
    }

    /**
     * Fire-and-forget: the access token is removed asynchronously, so the next request may still
     * see the old token if it runs before this coroutine does.
     */
    private fun onInvalidateAccessToken() {
        coroutineScope.launch { authenticationService.removeAccessToken() }
    }

    /**
     * Launched on the shared scope; a failure inside the use case surfaces through that scope, not
     * to the caller of `onAction`.
     */
    private fun onInvalidatePushToken() {
        coroutineScope.launch { invalidatePushTokenUseCase() }
    }

    private fun onInvalidateRefreshToken() {
        coroutineScope.launch { authenticationService.invalidateRefreshToken() }
    }

    /**
     * Embedded screens are pushed straight to the consumer instead of being turned into a view
     * event here.
     */
    private fun onPresentScreenEmbedded(embedded: Action.PresentScreenEmbedded) {
        consumer.onPresentScreenEmbedded(embedded)
    }

    /**
     * `handleAction` picks one of four routes for the remote screen. A reroute opens the reroute
     * screen with the shipment key and `null` as its second argument. An app route becomes a
     * present-screen event. An on-demand route launches a coroutine whose block gets this handler
     * and the route. Anything else falls back to the generic present-screen event built from
     * `remote`.
     */
    private fun onPresentScreenRemote(remote: Action.PresentScreenRemote) {
        remote.handleAction(
            onRerouteScreen = { shipmentKey ->
                onEvent(
                    DynamicUIViewEvent.ViewEvent.OnOpenRerouteScreen(
                        shipmentKey,
                        null,
                    ),
                )
            },
            onAppRoute = { appRoute ->
                onEvent(DynamicUIViewEvent.ViewEvent.PresentScreen.App(appRoute))
            },
            onAppOnDemandRoute = { onDemandAppRoute ->
                coroutineScope.launch(
                    block = DynamicUIActionHandlerOnPresentScreenRemoteClosure3x1(this@DynamicUIActionHandler, onDemandAppRoute),
                )
            },
            onDefaultAction = {
                onEvent(remote.toDynamicUIPresentScreenEvent())
            },
        )
    }

    /**
     * Mock headers are updated first, then the timeout and both base URLs are written to
     * preferences. The values are stored as given, with no validation here.
     */
    private fun onSetDebugOptions(options: Action.SetDebugOptions) {
        updateMockHeadersUseCase(options.httpHeaders)
        preferenceService.DEBUG_SDUI_REQUEST_TIMEOUT.set(options.requestTimeout)
        preferenceService.DEBUG_SDUI_API_BASE_URL.set(options.apiBaseUrl)
        preferenceService.DEBUG_SDUI_REST_API_BASE_URL.set(options.restApiBaseUrl)
    }

    /**
     * Used for side effects that arrive standalone and for each `onExecute` entry of an action.
     * Analytics actions are tracked directly, while track-state effects go out as a view event.
     * Unknown effects are logged and otherwise ignored.
     */
    private fun onSideEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.AdobeTrackAction -> analyticsUseCase.trackAction(effect.action, ServerTrackingParam.from(effect.data))
            is SideEffect.AdobeTrackState -> onEvent(DynamicUIViewEvent.ViewEvent.OnTrackState(effect.state, ServerTrackingParam.from(effect.data)))
            is SideEffect.TriggerTagRefresh -> setRefreshTagsUseCase(effect.refreshTags)
            is SideEffect.Command -> consumer.onCommand(effect)
            is SideEffect.OpenWeb -> consumer.onOpenWebSideEffect(effect)
            is SideEffect.LorroviaSendEvent -> onEvent(DynamicUIViewEvent.ViewEvent.OnLorroviaEvent(effect))
            is SideEffect.ShowMessage ->
                onEvent(
                    DynamicUIViewEvent.ViewEvent.OnAlert(
                        DomainAlert.DomainNonBlockingAlert(
                            message = effect.message,
                            isError = false,
                        ),
                    ),
                )
            is SideEffect.ShowScreenAnimation -> onEvent(DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation(effect.animation, effect.theme))
            is SideEffect.StorePersistentValues -> consumer.onStorePersistentValues(effect.values)
            is SideEffect.UnknownSideEffect -> ElriDexLogger.error(TAG) { "Unable to execute unknown ApiSideEffect" }
            is SideEffect.RequestReview -> {
                // The review request runs asynchronously with the effect's threshold. The in-app
                // review event is emitted only if `requestReview` calls the lambda it is given.
                coroutineScope.launch {
                    reviewUseCase.requestReview(effect.requestThreshold) {
                        onEvent(DynamicUIViewEvent.ViewEvent.OnInAppReviewTrigger)
                    }
                }
            }
        }
    }

    /**
     * The top-level `when` tests `LocalAction`, `Action`, `LocalSideEffect`, `SideEffect` and
     * `EditorAction` in that order. A value matching more than one of these types is handled only
     * by the first matching branch. Anything else is logged as an error.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun onAction(action: AnyAction) {
        // Refresh paths differ. A local `Refresh` uses this handler's scope and sets
        // `invalidateState` to true. `Action.RefreshScreen` passes the action's own, possibly
        // null, `localData` scope and sets it to false. Submits differ too:
        // `AutoSubmitWithDebounceAction` keeps its own `requestId` and scope, while
        // `Action.Submit` gets a fresh random UUID and this handler's scope on every call.
        when (action) {
            is LocalAction -> when (action) {
                is LocalAction.DebugOptionAction -> onDebugAction(action)
                is LocalAction.FilterAction -> consumer.onFilter(action)
                is LocalAction.InputChangeAction -> consumer.onInputChange(action)
                is LocalAction.InputIMEActionButtonPressed -> consumer.onInputIMEActionButtonPressed(action)
                is LocalAction.OpenGallery -> onEvent(DynamicUIViewEvent.ViewEvent.OnOpenGallery(action.image))
                is LocalAction.PermissibleAction -> when (action) {
                    is LocalAction.PermissibleAction.NotificationPermissibleAction -> consumer.onNotificationPermissibleAction(action)
                }
                is LocalAction.AutoSubmitWithDebounceAction -> consumer.onSubmit(
                    requestId = action.requestId,
                    coroutineScope = action.coroutineScope,
                    values = action.action.values,
                )
                is LocalAction.DialogDismissed -> consumer.onDialogDismissed()
                is LocalAction.SetValues -> consumer.onSetValues(action.values)
                is LocalAction.ShowAlert -> onEvent(DynamicUIViewEvent.ViewEvent.OnAlert(action.alert, null))
                is LocalAction.FocusCompleted -> consumer.onInputFocusCompleted()
                is LocalAction.InputErrorDisplayed -> consumer.onInputErrorDisplayed(action)
                is LocalAction.Refresh -> consumer.onRefreshScreen(
                    coroutineScope = coroutineScope,
                    cacheControl = action.cacheControl,
                    invalidateState = true,
                )
                is LocalAction.ThemedLoaderClickAction -> onEvent(DynamicUIViewEvent.ViewEvent.OnLaunchPakketGame)
                is LocalAction.ShowScreenAnimation -> {
                    // The four themed animations all play the `Welcome` screen animation and
                    // differ only in theme. For example, `Easter` becomes `Welcome` with the theme
                    // from `Easter.toTheme()`. Snow has its own dedicated event.
                    when (action.animation) {
                        LocalAction.Animation.Valentine,
                        LocalAction.Animation.KingsDay,
                        LocalAction.Animation.Easter,
                        LocalAction.Animation.TourDeFrance,
                        -> {
                            // The theme derives from the local animation value, so adding a themed
                            // animation means extending this branch and `toTheme` together.
                            val theme = action.animation.toTheme()
                            onEvent(
                                DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation(
                                    animation = ScreenAnimation.Welcome,
                                    theme = theme,
                                ),
                            )
                        }
                        LocalAction.Animation.Snow -> onEvent(DynamicUIViewEvent.ViewEvent.OnShowSnow)
                    }
                }

                is LocalAction.SetLoadingState -> {
                    // A boolean maps to a two-state loading value: `isLoading = true` gives
                    // `Active`, and `false` gives `Inactive`.
                    val loadingState = if (action.isLoading) {
                        LoadingState.Active
                    } else {
                        LoadingState.Inactive
                    }
                    // The callback runs synchronously on the caller's thread, before `onAction`
                    // returns.
                    onLoadingState(loadingState)
                }
            }
            is Action -> {
                // Most server actions are forwarded to the consumer unchanged or wrapped in a view
                // event. `SwitchCountry` goes to the dynamic UI use case instead, and
                // `CompleteFlow` calls `consumer.onEvent` directly, which is the same target
                // `onEvent` reaches. `TriggerSideEffects` and `Empty` do nothing in this `when`;
                // the first exists only so its `onExecute` list runs below.
                when (action) {
                    is Action.AddToCalendar -> onEvent(DynamicUIViewEvent.ViewEvent.OnAddToCalendar(action.toAddToCalendarIntent()))
                    is Action.AppAction -> onAppAction(action)
                    is Action.Command -> consumer.onCommand(action)
                    is Action.Login -> onEvent(DynamicUIViewEvent.ViewEvent.OnLogin(action.action))
                    is Action.Logout -> onEvent(DynamicUIViewEvent.ViewEvent.OnLogout)
                    is Action.OpenWeb -> consumer.onOpenWeb(action)
                    is Action.OpenMaps -> consumer.onOpenMaps(action)
                    is Action.PresentAlert -> consumer.onAlert(action)
                    is Action.PresentChat -> consumer.onPresentChat(action)
                    is Action.PresentScreenEmbedded -> onPresentScreenEmbedded(action)
                    is Action.PresentScreenRemote -> onPresentScreenRemote(action)
                    is Action.RefreshScreen -> consumer.onRefreshScreen(
                        coroutineScope = action.localData?.coroutineScope,
                        cacheControl = action.cacheControl,
                        invalidateState = false,
                    )
                    is Action.ReplaceScreenEmbedded -> consumer.onReplaceScreen(
                        screen = action.screen,
                        screenRef = action.reference,
                        screenDeeplinkId = action.deeplinkId,
                    )
                    is Action.ReplaceScreenRemote -> consumer.onReplaceScreen(
                        screenRef = action.reference,
                        screenDeeplinkId = action.deeplinkId,
                    )
                    is Action.Submit -> consumer.onSubmit(
                        requestId = UUID.randomUUID(),
                        coroutineScope = coroutineScope,
                        values = action.values,
                    )
                    is Action.CompleteFlow -> consumer.onEvent(DynamicUIViewEvent.ViewEvent.OnCompleteFlow(action.action))
                    is Action.PresentActions -> consumer.onPresentActions(action)
                    is Action.PresentForm -> onEvent(DynamicUIViewEvent.ViewEvent.OnLorroviaForm(action))
                    is Action.Copy -> consumer.onCopy(action)
                    is Action.Share -> consumer.onShare(action)
                    is Action.PresentPager -> consumer.onPresentPager(action)
                    is PresentPreview -> consumer.onPresentPreview(action)
                    is Action.DismissScreen -> onEvent(DynamicUIViewEvent.ViewEvent.OnDismissScreen(action))
                    is Action.SelectTab -> consumer.onSelectTab(action)
                    is Action.SetDebugOptions -> onSetDebugOptions(action)
                    is Action.SetValues -> consumer.onSetValues(action.values)
                    is Action.SwitchCountry -> dynamicUIUseCase.onCountrySelected(action)
                    is Action.ToggleEditMode -> consumer.onEditorStartRequest()
                    is Action.TriggerSideEffects -> {
                        // Fallthrough is by design. This serves to execute any onExecute side effect.
                    }
                    is Action.ScanBarcode -> onEvent(DynamicUIViewEvent.ViewEvent.OnOpenScanner(action))
                    is Action.Empty -> {
                        // NOOP
                    }
                    is Action.UnknownAction -> ElriDexLogger.warn(TAG) {
                        "Could not execute action. The action type $action is not supported."
                    }
                }

                // This check runs after the dismiss event has already been emitted, so a dismiss
                // action's `onExecute` list is never run.
                if (action is Action.DismissScreen) {
                    // Side effects are not executed when dismissing the screen.
                    noOp()
                } else {
                    // A null `onExecute` means no side effects. Otherwise each effect runs in list
                    // order, after the action itself was dispatched. For example, a `Submit` with
                    // two tracking effects first calls `onSubmit`, then tracks both.
                    action.onExecute?.forEach { onSideEffect(it) }
                }
            }
            is LocalSideEffect -> when (action) {
                is LocalSideEffect.ScrollToTop -> onEvent(DynamicUIViewEvent.ViewEvent.OnScrollToTop)
            }
            is SideEffect -> onSideEffect(action)
            is EditorAction -> when (action) {
                is EditorAction.SelectItem -> consumer.onSelectItemForEditors(action)
                is EditorAction.CloseEditor -> consumer.onEditorCloseRequest()
                is EditorAction.EditorSubmitAction -> {
                    // The order here is the reverse of the `Action` branch: the editor button's
                    // side effects run first, then the consumer handles the editor or swipe
                    // action.
                    action.editor.button.action.onExecute?.forEach { onSideEffect(it) }
                    // Exhaustive over the two submit kinds, so adding a new kind requires a branch
                    // here.
                    when (action) {
                        is EditorAction.EditorSubmitAction.ExecuteAction -> consumer.onEditorAction(action)
                        is EditorAction.EditorSubmitAction.SwipeAction -> consumer.onSwipeAction(action)
                    }
                }
            }
            else -> ElriDexLogger.error(TAG) { "Unsupported action super type received" }
        }
    }

    /**
     * Single funnel for view events; every event produced in this class reaches the consumer
     * through this call, except `CompleteFlow`, which goes to `consumer.onEvent` directly.
     */
    fun onEvent(event: DynamicUIViewEvent) {
        consumer.onEvent(event)
    }
}

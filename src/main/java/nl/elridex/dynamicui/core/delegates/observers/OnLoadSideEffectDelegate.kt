/*
 * Runs a screen's onLoad side effects once the screen is resumed and its remote request has
 * completed, and runs them at most once per screen id until the record is reset. The view
 * lifecycle callbacks feed screenState, and the public requestStarted and requestCompleted calls
 * feed requestState. A combined collector checks both states and calls handleSideEffect for each
 * stored effect. Pausing the screen clears the record of the last handled screen id. So does
 * moving to the background while the current refresh tags include the app-entered-foreground tag,
 * which also sets the request back to Idle. setOnLoadSideEffects and the request calls should come
 * before the state that triggers them, and startObserving must be called for anything to happen.
 */
package nl.elridex.dynamicui.core.delegates.observers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.refresh.RefreshTag
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.core.utils.movedToBackground
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.domain.local.LocalScreenIDs

/**
 * This delegate exists to perform side-effects directly whenever:
 *
 * - A remote request has completed
 * - The side-effects are from the onLoad event
 */
class OnLoadSideEffectDelegate(
    private val coroutineScope: CoroutineScope,
    private val viewLifecycleCallbackManager: ViewLifecycleCallbackManager,
    private val applicationStateObserver: ApplicationStateObserver,
    private val currentStateRefreshTags: () -> List<String>,
    private val handleSideEffect: (SideEffect) -> Unit,
) {
    /**
     * Screen id whose effects last ran. A later Completed for the same id is skipped until a pause
     * or a background move sets this back to null.
     */
    private var lastScreenIdOnExecuteInLifecycle: String? = null
    /**
     * Replaced as a whole by setOnLoadSideEffects. It is read only when the effects run, so the
     * latest list set is the one used.
     */
    private val sideEffects = mutableListOf<SideEffect>()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a collector that starts late still
     * gets the latest lifecycle state. There is no initial value, so the combine below stays
     * silent until the first resume or pause.
     */
    private val screenState = MutableSharedFlow<ScreenState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Written only inside the combine lambda. It holds the screen state from the previous
     * evaluation, so a Resumed to Paused change can be seen.
     */
    private var previousScreenState: ScreenState? = null

    private val requestState = MutableStateFlow<RequestState>(RequestState.Idle)

    enum class ScreenState {
        Created,
        Resumed,
        Paused,
    }

    private fun handleSideEffects(sideEffects: List<SideEffect>) {
        ElriDexLogger.debug(tag = this.TAG) {
            "OnLoad debug: executing onLoad side effects"
        }

        // Runs the effects one by one, in list order, on the collector's coroutine.
        sideEffects.forEach(handleSideEffect::invoke)
    }

    private fun observeApplicationState() {
        applicationStateObserver.onChange.onEach { applicationStateChange ->
            if (applicationStateChange.movedToBackground()) {
                // Checks the refresh tags of the current state at the moment the app goes to the
                // background.
                currentStateRefreshTags()?.let { refreshTags ->
                    if (refreshTags.contains(RefreshTag.AppEnteredForeGround())) {
                        ElriDexLogger.debug(tag = this.TAG) {
                            "OnLoad debug: application moved to background and current state contains app-entered-foreground refresh tag: setting request state to idle"
                        }
                        // Idle plus a cleared id means the next Completed for the same screen runs
                        // the effects again when the app returns.
                        requestState.tryEmit(RequestState.Idle)
                        lastScreenIdOnExecuteInLifecycle = null
                    }
                }
            }
        }.launchIn(coroutineScope)
    }

    private fun observeScreenAndRequestState() {
        // Runs again each time either flow emits a new value, using the latest value of both.
        combine(screenState, requestState) { currentScreenState, currentRequestState ->
            val screenId = (currentRequestState as? RequestState.Completed)?.screenId

            // The onLoad effects are only handled in two cases:
            //  1. Request completed when current screen state is resumed
            //  2. Current screen state changed from resumed to paused, while request state is not
            //     completed.
            val resumedAndRequestCompleted = currentScreenState == ScreenState.Resumed && currentRequestState is RequestState.Completed
            // Example: the previous state was Resumed, the current state is Paused, and the
            // request is Started. This gives true.
            val resumedToPausedAndRequestNotCompleted = previousScreenState == ScreenState.Resumed && currentScreenState == ScreenState.Paused && currentRequestState !is RequestState.Completed
            // Must be stored after the transition check above, or the check would compare the
            // state with itself.
            previousScreenState = currentScreenState

            // To ensure the on-load event isn't dispatched again, a check is performed if the
            // current screen ID was already set to "lastScreenIdOnExecuteInLifecycle".
            val shouldHandleEffects = screenId.let { id -> !LocalScreenIDs.containsFromString(id) } && screenId != null && screenId != lastScreenIdOnExecuteInLifecycle

            ElriDexLogger.debug(tag = this.TAG) {
                "OnLoad debug: resumedAndRequestCompleted=$resumedAndRequestCompleted, resumedToPausedAndRequestNotCompleted=$resumedToPausedAndRequestNotCompleted"
            }

            // Example: the screen is Resumed, the request is Completed("a") and the last id is
            // null. The effects run and the last id becomes "a". If the screen is later paused and
            // resumed, the id is cleared, so they run again.
            if (resumedAndRequestCompleted || resumedToPausedAndRequestNotCompleted) {
                if (shouldHandleEffects) {
                    handleSideEffects(sideEffects)
                    lastScreenIdOnExecuteInLifecycle = screenId
                }
            }
        }.launchIn(coroutineScope)
    }

    private fun setScreenPaused() {
        // Cleared before emitting, so the next resume with the same completed request runs the
        // effects again.
        lastScreenIdOnExecuteInLifecycle = null
        screenState.tryEmit(ScreenState.Paused)
    }

    private fun setScreenResumed() {
        screenState.tryEmit(ScreenState.Resumed)
    }

    sealed class RequestState {
        data class Completed(val screenId: String) : RequestState()
        data object Started : RequestState()
        data object Idle : RequestState()
    }

    fun requestCompleted(screenId: String) {
        // StateFlow skips values equal to the current one, so a Completed with the same screenId
        // emits nothing new.
        requestState.value = RequestState.Completed(screenId = screenId)
    }

    fun requestStarted(ignoreCompleted: Boolean) {
        // A completed request stays Completed unless ignoreCompleted is true. A new start
        // therefore does not hide a finished load unless the caller asks for it.
        if (requestState.value !is RequestState.Completed || ignoreCompleted) {
            requestState.value = RequestState.Started
        }
    }

    fun setOnLoadSideEffects(onLoadSideEffects: List<SideEffect>?) {
        // A null list clears the stored effects, the same as an empty list.
        if (onLoadSideEffects != null) {
            sideEffects.clear()
            sideEffects.addAll(onLoadSideEffects)
        } else {
            sideEffects.clear()
        }
    }

    /**
     * Initializes the event listeners that enable detection of [RequestState.Completed] or
     * [ScreenState] change.
     */
    fun startObserving() {
        // Only resume and pause affect screenState. All other lifecycle events are ignored.
        viewLifecycleCallbackManager.observe()
            .onEach { moduleLifecycleEvent ->
                when (moduleLifecycleEvent) {
                    ViewLifecycleCallbackManager.ModuleLifecycleEvent.OnResume -> setScreenResumed()
                    ViewLifecycleCallbackManager.ModuleLifecycleEvent.OnPause -> setScreenPaused()
                    else -> noOp()
                }
            }
            .launchIn(coroutineScope)

        // Each call launches another set of collectors in coroutineScope, so calling it twice
        // would run side effects twice.
        observeScreenAndRequestState()
        observeApplicationState()
    }
}

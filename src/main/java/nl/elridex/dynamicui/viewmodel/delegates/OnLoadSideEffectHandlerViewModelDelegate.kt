/*
 * Decides when a screen's onLoad side effects run by combining the latest screen lifecycle state
 * with the state of the screen's data request. The caller supplies the effects with
 * setSideEffects, reports lifecycle through setScreenResumed and setScreenPaused, and reports
 * loading through requestStarted and requestCompleted. The effects go to the action handler when
 * the screen is resumed with a completed request, or when it goes from resumed to paused before
 * the request completes. Moving the app to the background can reset the request to Idle, so the
 * effects can fire again.
 */
package nl.elridex.dynamicui.viewmodel.delegates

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
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.DynamicUIActionHandler
import nl.elridex.services.services.application.ApplicationStateObserver
import nl.elridex.services.services.application.movedToBackground

class OnLoadSideEffectHandlerViewModelDelegate(
    private val coroutineScope: CoroutineScope,
    private val actionHandler: DynamicUIActionHandler,
    private val applicationStateObserver: ApplicationStateObserver,
    private val currentStateRefreshTags: () -> List<String>?,
) {

    /**
     * Read only when a trigger fires, so the effects that run are whatever the latest
     * setSideEffects call stored.
     */
    private val sideEffects = mutableListOf<SideEffect>()
    /**
     * A replay of 1 with DROP_OLDEST means tryEmit always succeeds and combine only ever sees the
     * newest screen state.
     */
    private val screenState = MutableSharedFlow<ScreenState>(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * Kept between combine emissions so that a Resumed-to-Paused transition can be recognised.
     */
    private var previousScreenState: ScreenState? = null
    private val requestState = MutableStateFlow<RequestState>(RequestState.Idle)

    init {
        observeScreenAndRequestState()
        observeApplicationState()
    }

    /**
     * A screen with no onLoad events empties the list, so effects stored for an earlier screen
     * cannot run.
     */
    fun setSideEffects(screen: Screen) {
        val sideEffects = screen.events?.onLoad
        if (sideEffects != null) {
            setSideEffects(sideEffects)
        } else {
            this.sideEffects.clear()
        }
    }

    private fun setSideEffects(sideEffects: List<SideEffect>) {
        this.sideEffects.clear()
        this.sideEffects.addAll(sideEffects)
    }

    private fun handleSideEffects(sideEffects: List<SideEffect>) {
        ElriDexLogger.debug(TAG()) { "OnLoad debug: executing onLoad side effects" }
        sideEffects.forEach(actionHandler::onAction)
    }

    private fun observeApplicationState() {
        applicationStateObserver.onChange.onEach { appStateChange ->
            if (appStateChange.movedToBackground()) {
                val currentRefreshTags = currentStateRefreshTags()
                // The request goes back to Idle only when the current state's refresh tags include
                // the app-entered-foreground tag. A later requestStarted then becomes Started
                // whatever its inline flag, and the next requestCompleted can trigger the effects
                // again.
                if (currentRefreshTags?.contains(RefreshTag.AppEnteredForeGround()) == true) {
                    ElriDexLogger.debug(TAG()) { "OnLoad debug: application moved to background and current state contains app-entered-foreground refresh tag: setting request state to idle" }
                    requestState.tryEmit(RequestState.Idle)
                }
            }
        }.launchIn(coroutineScope)
    }

    private fun observeScreenAndRequestState() {
        // combine re-evaluates whenever either flow emits, once both have a value, so a request
        // change alone can fire the effects. For example, with the screen Resumed, going from
        // Started to Completed("a") runs them.
        screenState.combine(requestState) { currentScreenState, currentRequestState ->
            val resumedAndRequestCompleted = currentScreenState == ScreenState.Resumed
                    && (currentRequestState is RequestState.Completed)
            val resumedToPausedAndRequestNotCompleted = previousScreenState == ScreenState.Resumed
                    && currentScreenState == ScreenState.Paused
                    && currentRequestState !is RequestState.Completed
            // Updated on every emission, including ones caused only by the request state, so the
            // transition check compares consecutive combined values.
            previousScreenState = currentScreenState
            ElriDexLogger.debug(TAG()) {
                "OnLoad debug: resumedAndRequestCompleted=$resumedAndRequestCompleted, resumedToPausedAndRequestNotCompleted=$resumedToPausedAndRequestNotCompleted"
            }
            if (
                resumedAndRequestCompleted
                || resumedToPausedAndRequestNotCompleted
            ) {
                handleSideEffects(sideEffects)
            }
        }.launchIn(coroutineScope)
    }

    fun requestCompleted(screenId: String) {
        // StateFlow ignores an equal value, so completing the same screenId twice in a row
        // produces only one emission.
        requestState.value = RequestState.Completed(screenId)
    }

    fun requestStarted(
        inline: Boolean,
    ) {
        // A completed request is kept unless the new one is inline. Completed("a") followed by
        // requestStarted(false) stays Completed, while requestStarted(true) becomes Started.
        if (requestState.value !is RequestState.Completed || inline) {
            requestState.value = RequestState.Started
        }
    }

    fun setScreenPaused() {
        screenState.tryEmit(ScreenState.Paused)
    }

    fun setScreenResumed() {
        screenState.tryEmit(ScreenState.Resumed)
    }

    sealed class RequestState {
        object Idle : RequestState()
        object Started : RequestState()
        data class Completed(val screenId: String) : RequestState()
    }

    enum class ScreenState {
        Created,
        Resumed,
        Paused,
    }

}

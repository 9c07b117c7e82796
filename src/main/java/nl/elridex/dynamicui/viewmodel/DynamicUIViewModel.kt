/*
 * Serves as the view model for a dynamic screen. It mostly hands actions, builder errors and view
 * lifecycle calls to injected handlers, and exposes injected view and loading state flows to the
 * UI. When created, it starts the observing delegates, requests the screen with default cache
 * control, and sorts each event from the event flow into one of two LiveEvent streams by type. The
 * injected scopes and context are cancelled in onCleared, while the work started in init runs in
 * viewModelScope, which the framework cancels when the view model is cleared.
 */
package nl.elridex.dynamicui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.elridex.app.utils.LiveEvent
import nl.elridex.core.utils.DateUtilsFormatter
import nl.elridex.coreui.screen.ScreenBuilderError
import nl.elridex.coreui.screen.ScreenBuilderEventHandler
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase
import nl.elridex.dynamicui.core.delegates.observers.ObservingModuleDelegates
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.handlers.actions.ActionHandler
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.extension.getScreenKey

class DynamicUIViewModel(
    private val moduleLifecycleCallbacks: ViewLifecycleCallbackManager,
    private val dateUtilsFormatter: DateUtilsFormatter,
    private val getPTRLastUpdatedUseCase: GetPTRLastUpdatedUseCase,
    private val inputChangeAutoSubmitCoroutineScope: CoroutineScope,
    moduleCoroutineContext: CoroutineContext,
    private val moduleCoroutineScope: CoroutineScope,
    private val observingModuleDelegates: ObservingModuleDelegates,
    private val viewState: StateFlow<DynamicUIViewState>,
    private val loadingState: StateFlow<DynamicUILoadingState>,
    private val viewEventFlow: Flow<DynamicUIViewEvent>,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val errorHandler: ErrorHandler,
    private val getScreenDelegate: GetScreenDelegate,
    private val actionHandler: ActionHandler
) : ViewModel(), ScreenBuilderEventHandler, CoroutineScope {

    /**
     * Launches made through this view model as a CoroutineScope run in the injected module
     * context, not in viewModelScope, and they stop when onCleared cancels that context.
     */
    override val coroutineContext: CoroutineContext = moduleCoroutineContext

    val loadingStateFlow: StateFlow<DynamicUILoadingState> = loadingState

    val stateFlow: StateFlow<DynamicUIViewState> = viewState

    /**
     * asLiveData collects the flow only while the LiveData has active observers, so UI code can
     * use either this or stateFlow.
     */
    val state: LiveData<DynamicUIViewState> = viewState
        .asLiveData()

    /**
     * Receives only ViewEvent instances, and invariantViewEvent receives only InvariantViewEvent
     * instances, split in the init block below.
     */
    val event = LiveEvent<DynamicUIViewEvent.ViewEvent>()

    val invariantViewEvent = LiveEvent<DynamicUIViewEvent.InvariantViewEvent>()

    /**
     * Reads the repository arguments again on every access instead of caching them, so it always
     * reflects the repository's current arguments.
     */
    val screenKey get() = viewModelStateRepository.arguments.featureArgs.getScreenKey()

    val isPagerChild get() = viewModelStateRepository.arguments.isPagerChild

    init {
        // Observation starts before the screen request is launched, so the delegates are already
        // observing when that request begins.
        observingModuleDelegates.startObserving()

        viewModelScope.launch {
            // The first load uses default cache control. Later refreshes come in as actions
            // through onAction.
            getScreenDelegate.invoke(Action.RefreshScreen.CacheControl.Default)
        }

        viewEventFlow.onEach { viewEvent ->
            when (viewEvent) {
                is DynamicUIViewEvent.ViewEvent -> {
                    // LiveEvent.setValue must run on the main thread. viewModelScope dispatches on
                    // the main dispatcher, which meets this.
                    event.setValue(viewEvent)
                }
                is DynamicUIViewEvent.InvariantViewEvent -> {
                    invariantViewEvent.setValue(viewEvent)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Formats the instant returned by the use case as a description of the time elapsed up to now.
     * The value is computed again on each call.
     */
    fun lastUpdatedTextFetcher() = dateUtilsFormatter.formatTimeDescriptionSinceNow(
        instant = getPTRLastUpdatedUseCase.invoke()
    )

    fun onAction(action: AnyAction) {
        actionHandler.onAction(action)
    }

    override fun onBuilderError(error: ScreenBuilderError, cause: Throwable?) {
        errorHandler.onError(error, cause)
    }

    fun onScreenCreated() {
        moduleLifecycleCallbacks.onCreate()
    }

    fun onScreenDestroy() {
        moduleLifecycleCallbacks.onDestroy()
    }

    fun onScreenPaused() {
        moduleLifecycleCallbacks.onPause()
    }

    fun onScreenResumed() {
        moduleLifecycleCallbacks.onResume()
    }

    override fun onCleared() {
        // Cancels the injected scopes and context here because, unlike viewModelScope, the
        // framework does not cancel them.
        moduleCoroutineScope.cancel()
        inputChangeAutoSubmitCoroutineScope.cancel()
        coroutineContext.cancel()
        super.onCleared()
    }
}

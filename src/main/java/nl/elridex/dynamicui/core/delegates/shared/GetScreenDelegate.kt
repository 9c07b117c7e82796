/*
 * Loads a dynamic-UI screen from component storage or from a remote request and routes the outcome
 * to the screen handler, the error handler, the loading-state repository and the on-load
 * side-effect observer. A call to invoke sets loading to Active and launches a child job built
 * from this delegate and the call's arguments, stored on the job controller. On the remote path
 * the request handler's callbacks drive state in order: start, then response, then completion. The
 * job controller also holds an announce job that can be scheduled and cancelled separately.
 */
package nl.elridex.dynamicui.core.delegates.shared

import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.domain.model.Action.RefreshScreen.CacheControl
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestHandler
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams.ScreenContent
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.domain.usecase.dynamicui.RequestException
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.extension.getScreenKey
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

/**
 * Holds no screen state of its own; results pass straight through to the injected delegates and
 * repositories.
 */
class GetScreenDelegate(
    private val jobController: DynamicUIJobController,
    internal val loadingStateRepository: LoadingStateRepository,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val getScreenFromComponentStorageUseCase: GetScreenFromComponentStorageUseCase,
    private val errorHandler: ErrorHandler,
    private val screenHandlerDelegate: ScreenHandlerDelegate,
    private val onLoadSideEffectHandler: OnLoadSideEffectDelegate,
    private val getRemoteScreenUseCase: GetRemoteScreenUseCase,
    private val setPTRLastUpdatedUseCase: SetPTRLastUpdatedUseCase,
    internal val viewModelMessages: ViewModelMessages,
    internal val sideEffectRepository: SideEffectRepository,
) {

    internal val singleGetScreenDataLock: Mutex = Mutex()

    /**
     * Only a ComponentScreen can produce an alert here; every other screen type is accepted and
     * ignored.
     */
    private fun handleErrorSectionReplacementMessage(screen: Screen) {
        when (screen) {
            is Screen.CardPhotoScreen,
            is Screen.CardTextScreen,
            is Screen.MapScreen,
            is Screen.UnknownScreen,
            -> {
                noOp()
            }
            is Screen.ComponentScreen -> {
                // SectionReplacementMessage is represented as a Non-Blocking Alert
                screen.localData?.sectionReplacementMessage?.let {
                    // An alert is built only when both localData and its sectionReplacementMessage
                    // are non-null; otherwise the chain yields null and nothing is emitted. The
                    // alert is non-blocking and has retry disabled.
                    DynamicUIViewEvent.ViewEvent.OnAlert(
                        DomainAlert.DomainNonBlockingAlert(
                            description = it,
                            canRetry = false,
                        ),
                    )
                }?.let(screenHandlerDelegate.viewEventRepository::emit)
            }
        }
    }

    /**
     * Issues the remote request and supplies a handler whose callbacks update loading state,
     * forward screen data or errors, and notify the on-load observer.
     */
    internal suspend fun getScreenDataRemote(
        uuid: UUID,
        screenId: String,
        control: CacheControl,
        isLocalRefresh: Boolean,
        hideErrors: Boolean,
    ) {
        // Read once per call and captured by the handler, so every log line of one request shows
        // the same key.
        val screenKey = viewModelStateRepository.arguments.featureArgs.getScreenKey()
        getRemoteScreenUseCase.invoke(
            uuid,
            ScreenContent(screenId, control, hideErrors = hideErrors, isLocalRefresh = isLocalRefresh),
            object :
                DynamicUIRequestHandler<
                    SuccessResponse.ScreenResponse,
                    ErrorResponse.GenericErrorResponse,
                    ScreenContent,
                    > {
                override fun onRequestStart(requestParams: ScreenContent) {
                    // The loading state comes from the request params, so it can differ from the
                    // Active state that invoke sets.
                    loadingStateRepository.updateWith(requestParams.loadingState)
                    ElriDexLogger.debug(TAG()) {
                        "OnLoad debug: $screenKey request started with: $requestParams"
                    }
                    onLoadSideEffectHandler.requestStarted(requestParams.isLocalRefresh)
                }

                override suspend fun onRequestResponse(
                    uuid: UUID,
                    response: NetworkResponse<
                        SuccessResponse.ScreenResponse,
                        ErrorResponse.GenericErrorResponse,
                        >,
                    isLocalRefresh: Boolean,
                    shouldPullToRefresh: Boolean,
                ) {
                    // Every failure variant goes to the error handler with the pull-to-refresh
                    // flag passed through; only Success reaches the screen handler.
                    when (response) {
                        is NetworkResponse.NetworkError ->
                            errorHandler.onError(response, shouldPullToRefresh)
                        is NetworkResponse.ServerError ->
                            errorHandler.onError(response, shouldPullToRefresh)
                        is NetworkResponse.Success -> {
                            // The screen is handed to the screen handler before any
                            // section-replacement alert is emitted for it.
                            response.body.screen.apply {
                                screenHandlerDelegate.onScreenData(this)
                                handleErrorSectionReplacementMessage(this)
                            }
                        }
                        is NetworkResponse.UnknownError ->
                            errorHandler.onError(response, shouldPullToRefresh)
                    }
                }

                override fun onRequestException(
                    exception: RequestException,
                    shouldPullToRefresh: Boolean,
                ) = errorHandler.onError(exception, shouldPullToRefresh)

                // Runs the pull-to-refresh timestamp update, sets loading to Inactive and then
                // notifies the observer, in that order.
                override fun onRequestCompletion(
                    requestParams: ScreenContent,
                    completedScreenId: String?,
                ) {
                    setPTRLastUpdatedUseCase.invoke()
                    loadingStateRepository.updateWith(LoadingState.Inactive)
                    ElriDexLogger.debug(TAG()) {
                        "OnLoad debug: $screenKey remote data request completed (success response)"
                    }
                    // A null completed id skips the completion notice while loading still ends as
                    // Inactive.
                    completedScreenId?.let { onLoadSideEffectHandler.requestCompleted(it) }
                }
            },
        )
    }

    /**
     * Reads the screen by id from component storage; a null result becomes a RequestException
     * wrapping an IllegalStateException, reported with pull-to-refresh false.
     */
    internal suspend fun getScreenDataLocal(
        screenLocal: DynamicUIFeatureArgs.Local,
    ) {
        getScreenFromComponentStorageUseCase.invoke(screenLocal.screenId)?.apply {
            screenHandlerDelegate.onScreenData(this)
            ElriDexLogger.debug(this@GetScreenDelegate.TAG()) {
                "OnLoad debug: ${viewModelStateRepository.arguments.featureArgs.getScreenKey()} local data request complete"
            }
            // Completion is reported with the id of the loaded screen, not the requested id.
            onLoadSideEffectHandler.requestCompleted(this.id)
        } ?: errorHandler.onError(
            RequestException(
                IllegalStateException(
                    "Screen not found in Cache: ${screenLocal.screenId}",
                ),
            ),
            false,
        )
    }

    /**
     * Does nothing when no announce job has been scheduled.
     */
    internal fun cancelAnnounceJob() {
        jobController.announceJob?.cancel()
    }

    /**
     * Because the body runs in coroutineScope, this call suspends until the launched load job
     * finishes or is cancelled.
     */
    suspend operator fun invoke(
        cacheControl: CacheControl,
        args: DynamicUIFeatureArgs = viewModelStateRepository.arguments.featureArgs,
        isLocalRefresh: Boolean = false,
        hideErrors: Boolean = false,
    ) = coroutineScope {
        // Loading is marked Active before the job starts, so observers see it even before the
        // request's own start callback runs.
        loadingStateRepository.updateWith(LoadingState.Active)
        // The job reference replaces any earlier one on the controller, which lets other code
        // cancel the current load.
        jobController.getScreenDataJob = launch(
            block = GetScreenDelegateInvokeClosure2x1(
                this@GetScreenDelegate,
                isLocalRefresh,
                args,
                cacheControl,
                hideErrors,
            ),
        )
    }

    /**
     * Launched in the caller's scope and not awaited; the reference is kept so cancelAnnounceJob
     * can stop it.
     */
    internal fun scheduleAnnounceJob(isLocalRefresh: Boolean, scope: CoroutineScope) {
        jobController.announceJob = scope.launch(
            block = GetScreenDelegateScheduleAnnounceJobClosure(isLocalRefresh, this@GetScreenDelegate),
        )
    }
}

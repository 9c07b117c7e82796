/*
 * Sends a command action's URL and method, together with every current dialog input value, through
 * the submit use case, then acts on the reply in a callback object built per request. Every
 * failure kind goes to the error handler, and each successful reply's action is emitted to the
 * action repository. When that action presents a screen while the screen-data job or an
 * auto-submit input job is still active, a full-screen loader is shown on the main dispatcher and
 * emission waits until those jobs have finished.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestHandler
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams
import nl.elridex.domain.usecase.dynamicui.RequestException
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.domain.local.getFullScreenLoadingState
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class CommandActionHandler(
    private val coroutineScope: CoroutineScope,
    private val jobController: DynamicUIJobController,
    private val inputChangeAutoSubmitCoroutineScope: CoroutineScope,
    private val submitCommandActionUseCase: SubmitCommandActionUseCase,
    private val dialogInputStateRepository: DialogInputStateRepository,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val actionRepository: ActionRepository,
    private val viewStateHandler: ViewStateHandler,
    private val viewState: StateFlow<DynamicUIViewState>,
    private val viewModelMessages: ViewModelMessages,
    private val errorHandler: ErrorHandler,
) {
    /**
     * Returns at once: the request runs in a new coroutine on coroutineScope, so callers get no
     * result, and failures reach the user only through errorHandler.
     */
    operator fun invoke(action: Action.Command) {
        coroutineScope.launch {
            // A fresh random id per call is passed to the use case and written to the debug log,
            // so log lines can be tied to this request.
            val requestId = UUID.randomUUID()
            ElriDexLogger.debug(TAG) { "startRequest in onCommand with requestId:$requestId" }
            // Dialog values are read once, at launch time; edits made after this point are not
            // part of this request.
            val requestParams = DynamicUIRequestParams.CommandAction(
                url = action.url,
                method = action.method,
                values = dialogInputStateRepository.getAll(),
            )
            val requestHandler = object :
                DynamicUIRequestHandler<SuccessResponse.CommandActionResponse, ErrorResponse.CommandErrorResponse, DynamicUIRequestParams.CommandAction> {
                // Start and completion need no work here; visible state changes happen only in
                // onRequestResponse.
                override fun onRequestStart(requestParams: DynamicUIRequestParams.CommandAction) {
                    noOp()
                }

                override fun onRequestCompletion(
                    requestParams: DynamicUIRequestParams.CommandAction,
                    message: String?,
                ) {
                    noOp()
                }

                override fun onRequestException(exception: RequestException, isPreFetch: Boolean) {
                    errorHandler.onError(exception, isPreFetch)
                }

                override suspend fun onRequestResponse(
                    requestId: UUID,
                    response: NetworkResponse<SuccessResponse.CommandActionResponse, ErrorResponse.CommandErrorResponse>,
                    isPreFetch: Boolean,
                    shouldGetScreenData: Boolean,
                ) {
                    // Server errors pass isPreFetch as the second argument, while network and
                    // unknown errors pass shouldGetScreenData.
                    when (response) {
                        is NetworkResponse.ServerError -> errorHandler.onError(response, isPreFetch)
                        is NetworkResponse.NetworkError -> errorHandler.onError(response, shouldGetScreenData)
                        is NetworkResponse.UnknownError -> errorHandler.onError(response, shouldGetScreenData)
                        is NetworkResponse.Success -> {
                            // True only when the auto-submit scope has a Job with at least one
                            // active child; a scope without a Job gives null, which counts as
                            // false.
                            val hasActiveInputChangeJob =
                                inputChangeAutoSubmitCoroutineScope.coroutineContext[Job]?.children?.any { it.isActive } == true

                            // Only screen-presenting actions wait; any other action is emitted
                            // straight away.
                            if (response.body.action is Action.PresentScreenAction &&
                                (jobController.getScreenDataJob?.isActive == true || hasActiveInputChangeJob)
                            ) {
                                withContext(Dispatchers.Main) {
                                    // The state is captured before the loader replaces it.
                                    val currentViewState = viewState.first()
                                    viewStateHandler.onViewState(
                                        state = getFullScreenLoadingState(
                                            viewModelMessages.loadingMessage,
                                            viewModelStateRepository.arguments.title,
                                        ),
                                    )
                                    val originalViewState: DynamicUIViewState? = currentViewState
                                    // Wait until pending auto-submit input jobs and the screen data job have finished
                                    while (inputChangeAutoSubmitCoroutineScope.coroutineContext[Job]?.children?.any { it.isActive } == true) {
                                        inputChangeAutoSubmitCoroutineScope.coroutineContext[Job]?.children?.forEach { job ->
                                            job.join()
                                        }
                                        delay(5)
                                    }
                                    // Joined after the input jobs; a null job means there is
                                    // nothing to wait for.
                                    jobController.getScreenDataJob?.join()
                                    // A fixed 100 ms pause after the jobs end, before the view
                                    // state is touched again.
                                    delay(100)
                                    // The captured state is put back only when it was itself a
                                    // full-screen loader; otherwise the loader set above is left
                                    // in place.
                                    if (currentViewState is DynamicUIViewState.FullScreenLoader && originalViewState != null) {
                                        viewStateHandler.onViewState(state = originalViewState)
                                    }
                                }
                            }
                            // Reached for every success, after any waiting above.
                            actionRepository.emit(response.body.action)
                        }
                    }
                }
            }
            // Suspends inside the launched coroutine while the use case drives the handler's
            // callbacks.
            submitCommandActionUseCase(requestId, requestParams, requestHandler)
        }
    }
}

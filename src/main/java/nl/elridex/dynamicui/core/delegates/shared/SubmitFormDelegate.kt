/*
 * Submits the dynamic UI screen's form. When invoked, it does nothing while a load is active.
 * Otherwise it first sends any postponed editor submit and then sends the current form data, with
 * any contributed data added, to the screen's form endpoint. submit runs the use case with a
 * handler that sets the shared loading state at the start of a request and clears it on
 * completion. On success it emits the response's action; on failure it hands the response or
 * exception to the error handler. The postponed request always goes first and is followed by a 500
 * ms pause before the form request.
 */
package nl.elridex.dynamicui.core.delegates.shared

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestHandler
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.domain.usecase.dynamicui.RequestException
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase
import nl.elridex.dynamicui.core.delegates.repository.PostponedEditorSubmitParamsRepository
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.extension.addCoroutineScopeIfPossible
import java.util.UUID

class SubmitFormDelegate(
    private val editorStateRepository: EditorStateRepository,
    private val submitFormUseCase: SubmitFormUseCase,
    private val actionRepository: ActionRepository,
    private val postponedEditorSubmitParamsRepository: PostponedEditorSubmitParamsRepository,
    private val loadingStateRepository: LoadingStateRepository,
    private val errorHandler: ErrorHandler,
    private val formState: Flow<FormState>,
    viewState: StateFlow<DynamicUIViewState>,
) {
    private val viewState: StateFlow<DynamicUIViewState> = viewState

    /**
     * Returns at once, because all work runs in a coroutine launched in the caller's scope. The
     * requestId argument is used only for the form submit; a postponed submit gets a fresh UUID of
     * its own.
     */
    operator fun invoke(
        requestId: UUID,
        coroutineScope: CoroutineScope,
        withLoadingState: LoadingState,
        contributeData: Map<String, Any>?,
    ) {
        coroutineScope.launch {
            // Captured so the log calls, including the one inside the consume lambda, take their
            // tag from the launched coroutine.
            val currentScope = this
            // A request is already running, ignore this submit
            if (loadingStateRepository.loadingState.firstOrNull()?.state?.isLoading == true) {
                return@launch
            }

            // The lambda gets the postponed params or null. Returning on null leaves only this
            // lambda, so the form submit below still runs.
            postponedEditorSubmitParamsRepository.consume {
                if (it == null) {
                    return@consume
                }

                // The editor is reset to its default before the postponed request is sent.
                editorStateRepository.updateState { EditorState.getDefault() }

                val requestId = UUID.randomUUID()
                ElriDexLogger.debug(currentScope.TAG()) { "startRequest in executeEditorSubmit with requestId:$requestId" }
                submit(requestId, it)
                // Leaves a 500 ms gap between the postponed request and the form request.
                delay(500)
            }

            // Map plus gives contributeData precedence on shared keys: {"a" to 1} + {"a" to 2}
            // yields {"a" to 2}. A null contributeData leaves the form data unchanged.
            val formData = formState.first().toSubmitFormData()
                .let { data ->
                    contributeData?.let {
                        data + contributeData
                    } ?: data
                }

            // A request is sent only when the view state is Content with a screen that has a form.
            // In any other state the coroutine ends without sending anything.
            ElriDexLogger.debug(currentScope.TAG()) { "startRequest in onSubmit with requestId:$requestId" }
            (viewState.first() as? DynamicUIViewState.Content)?.screen?.form?.let { submitForm ->
                val params = DynamicUIRequestParams.SubmitForm(
                    url = submitForm.url,
                    method = submitForm.method,
                    encoding = FormEncoding.parse(submitForm.encoding),
                    data = @Suppress("UNCHECKED_CAST") (formData as Map<String, Any>),
                    loadingState = withLoadingState,
                )

                submit(requestId, params)
            }
        }
    }

    /**
     * Connects the use case's lifecycle callbacks to the loading, action and error repositories.
     * The postponed path calls it without the loading check that invoke applies.
     */
    suspend fun submit(
        uuid: UUID,
        dynamicUIRequestParams: DynamicUIRequestParams.SubmitForm,
    ) {
        submitFormUseCase(
            uuid,
            dynamicUIRequestParams,
            object :
                DynamicUIRequestHandler<SuccessResponse.SubmitFormResponse, ErrorResponse.FormSubmitErrorResponse, DynamicUIRequestParams.SubmitForm> {
                override fun onRequestStart(requestParams: DynamicUIRequestParams.SubmitForm) {
                    // Reads loadingState from the captured dynamicUIRequestParams, not from the
                    // callback's requestParams.
                    loadingStateRepository.updateWith(dynamicUIRequestParams.loadingState)
                }

                override fun onRequestCompletion(
                    requestParams: DynamicUIRequestParams.SubmitForm,
                    message: String?,
                ) {
                    // Completion resets loading to Inactive whatever message arrives.
                    loadingStateRepository.updateWith(LoadingState.Inactive)
                }

                override suspend fun onRequestResponse(
                    uuid: UUID,
                    response: NetworkResponse<SuccessResponse.SubmitFormResponse, ErrorResponse.FormSubmitErrorResponse>,
                    isCached: Boolean,
                    isRetryable: Boolean,
                ) {
                    // isCached is not read. Every error variant passes isRetryable on to the error
                    // handler.
                    when (response) {
                        is NetworkResponse.Success ->
                            coroutineScope {
                                val action = response.body.action
                                actionRepository.emit(action.addCoroutineScopeIfPossible(this))
                            }

                        is NetworkResponse.ServerError -> errorHandler.onError(response, isRetryable)
                        is NetworkResponse.NetworkError -> errorHandler.onError(response, isRetryable)
                        is NetworkResponse.UnknownError -> errorHandler.onError(response, isRetryable)
                    }
                }

                override fun onRequestException(
                    exception: RequestException,
                    isRetryable: Boolean,
                ) {
                    // Thrown request exceptions go to the same error handler as error responses.
                    errorHandler.onError(exception, isRetryable)
                }
            },
        )
    }
}

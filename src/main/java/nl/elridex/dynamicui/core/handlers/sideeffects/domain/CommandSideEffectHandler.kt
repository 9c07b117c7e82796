/*
 * Sends a command side effect to the server and feeds the result back into the dynamic UI. Each
 * call launches a coroutine, makes a fresh request id, and submits the side effect's url and
 * method through the use case, passing an anonymous callback handler. The nested side effects from
 * a successful response are emitted as a new action. Every failure path goes to the error handler.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestHandler
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams
import nl.elridex.domain.usecase.dynamicui.RequestException
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler

public class CommandSideEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val commandSideEffectUseCase: SubmitCommandSideEffectUseCase,
    private val actionRepository: ActionRepository,
    private val errorHandler: ErrorHandler,
) {
    /**
     * Returns at once without waiting for the request. Results arrive only through the handler
     * callbacks, so the caller gets no value and sees no exception from the request.
     */
    public operator fun invoke(sideEffect: SideEffect.Command) {
        coroutineScope.launch {
            // Once the coroutine has started, cancelling the scope does not abort the request or
            // its callbacks. A response is still processed after the owning scope is torn down.
            withContext(NonCancellable) {
                // A new random id is made per call, so two identical command side effects are
                // submitted as separate requests.
                val requestId = UUID.randomUUID()
                ElriDexLogger.debug(TAG()) { "startRequest in Non-Cancellable onCommand with requestId:$requestId" }
                commandSideEffectUseCase.invoke(
                    requestId,
                    DynamicUIRequestParams.CommandSideEffect(
                        sideEffect.url, method = sideEffect.method,
                    ),
                    object : DynamicUIRequestHandler<SuccessResponse.CommandSideEffectResponse, ErrorResponse.CommandErrorResponse, DynamicUIRequestParams.CommandSideEffect> {
                        // Start and completion need no handling; only the response and exception
                        // callbacks have effects.
                        override fun onRequestStart(requestParams: DynamicUIRequestParams.CommandSideEffect) = noOp()
                        override suspend fun onRequestResponse(
                            uuid: UUID,
                            response: NetworkResponse<SuccessResponse.CommandSideEffectResponse, ErrorResponse.CommandErrorResponse>,
                            showError: Boolean,
                            isRetry: Boolean,
                        ) {
                            // All three failure variants go to the same error handler with the
                            // showError flag as given. isRetry is not used in any branch.
                            when (response) {
                                is NetworkResponse.Success -> {
                                    val sideEffects = response.body.sideEffects
                                    // The returned side effects are fed back as an action, so one
                                    // command can chain further side effects.
                                    actionRepository.emit(Action.TriggerSideEffects(sideEffects))
                                }
                                is NetworkResponse.NetworkError -> {
                                    errorHandler.onError(response, showError)
                                }
                                is NetworkResponse.ServerError -> {
                                    errorHandler.onError(response, showError)
                                }
                                is NetworkResponse.UnknownError -> {
                                    errorHandler.onError(response, showError)
                                }
                            }
                        }
                        // Exceptions thrown by the request itself, rather than error responses,
                        // reach the same error handler.
                        override fun onRequestException(exception: RequestException, showError: Boolean) {
                            errorHandler.onError(exception, showError)
                        }
                        override fun onRequestCompletion(requestParams: DynamicUIRequestParams.CommandSideEffect, requestId: String?) = noOp()
                    },
                )
            }
        }
    }
}

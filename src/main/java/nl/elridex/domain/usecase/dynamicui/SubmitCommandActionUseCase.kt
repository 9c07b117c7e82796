/*
 * Submits a command action to the remote repo and reports each stage to the given handler: start,
 * then either the response or an exception, then completion. The uuid only tags the log line and
 * the response callback.
 */
package nl.elridex.domain.usecase.dynamicui

import java.util.UUID
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

class SubmitCommandActionUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
) {
    suspend operator fun invoke(
        uuid: UUID,
        action: DynamicUIRequestParams.CommandAction,
        handler: DynamicUIRequestHandler<
                SuccessResponse.CommandActionResponse,
                ErrorResponse.CommandErrorResponse,
                DynamicUIRequestParams.CommandAction,
                >,
    ) {
        try {
            ElriDexLogger.debug(action.TAG()) { "onRequestStart in submitCommandAction with requestId:$uuid" }
            handler.onRequestStart(action)

            val response = dynamicUIRepo.submitCommandAction(
                action.url,
                action.method,
                action.values
            )

            handler.onRequestResponse(
                uuid,
                response,
                action.canRetry,
                action.hideErrors,
            )
        } catch (e: Exception) {
            // Any Exception from the start callback, the remote call or the response callback
            // lands here wrapped in RequestException, with hideErrors passed on unchanged.
            handler.onRequestException(
                RequestException(e),
                action.hideErrors,
            )
        } finally {
            // Runs whether the try block succeeded or threw, so each call ends with one completion
            // callback.
            handler.onRequestCompletion(action)
        }
    }
}

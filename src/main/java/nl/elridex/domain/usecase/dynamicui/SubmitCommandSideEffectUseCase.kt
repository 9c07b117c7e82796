/*
 * Sends one command side effect to the repository and reports each stage to the given handler:
 * start, then the response or a caught exception wrapped in RequestException, and finally
 * completion. Errors are hidden only as the effect's hideErrors flag asks.
 */
package nl.elridex.domain.usecase.dynamicui

import java.util.UUID
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

class SubmitCommandSideEffectUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
) {
    suspend operator fun invoke(
        uuid: UUID,
        effect: DynamicUIRequestParams.CommandSideEffect,
        handler: DynamicUIRequestHandler<SuccessResponse.CommandSideEffectResponse, ErrorResponse.CommandErrorResponse, DynamicUIRequestParams.CommandSideEffect>,
    ) {
        try {
            ElriDexLogger.debug(effect.TAG()) { "onRequestStart in submitCommandAction with requestId:$uuid" }
            handler.onRequestStart(effect)
            // The repository result goes to the handler with the effect's retry and hide-errors
            // flags, keyed by the caller's request id.
            dynamicUIRepo.submitCommandSideEffect(effect.url, effect.method).also {
                handler.onRequestResponse(uuid, it, effect.canRetry, effect.hideErrors)
            }
        } catch (e: Exception) {
            handler.onRequestException(RequestException(e), effect.hideErrors)
        } finally {
            // Runs after a response or a caught exception, so the handler can release per-request
            // state for this effect.
            handler.onRequestCompletion(effect)
        }
    }
}

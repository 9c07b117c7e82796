/*
 * Submits one form through the repository, telling the handler when the request starts, what it
 * returned or which exception it threw, and when it completed. Unlike the side-effect flow,
 * cancellation always has its errors hidden, and the same form object is returned to the caller.
 */
package nl.elridex.domain.usecase.dynamicui

import java.util.UUID
import java.util.concurrent.CancellationException
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo

class SubmitFormUseCase(
    private val dynamicUIRepo: DynamicUIRepo,
) {
    suspend operator fun invoke(
        uuid: UUID,
        form: DynamicUIRequestParams.SubmitForm,
        handler: DynamicUIRequestHandler<SuccessResponse.SubmitFormResponse, ErrorResponse.FormSubmitErrorResponse, DynamicUIRequestParams.SubmitForm>,
    ): DynamicUIRequestParams.SubmitForm {
        try {
            ElriDexLogger.debug(form.TAG()) { "onRequestStart in submitForm with requestId:$uuid" }
            handler.onRequestStart(form)
            // Only method, url, data and encoding reach the repository; the uuid is used just for
            // logging and the handler.
            dynamicUIRepo.submitForm(
                method = form.method,
                url = form.url,
                data = form.data,
                encoding = form.encoding,
            ).also {
                handler.onRequestResponse(uuid, it, form.canRetry, form.hideErrors)
            }
        } catch (e: Exception) {
            // Cancelled requests are reported with their errors hidden
            if (e.cause is CancellationException || e is CancellationException) {
                handler.onRequestException(RequestException(e), true)
            } else {
                handler.onRequestException(RequestException(e), form.hideErrors)
            }
        } finally {
            handler.onRequestCompletion(form)
        }
        // Returned after success or a caught exception alike, so the return value tells the caller
        // nothing about the outcome.
        return form
    }
}

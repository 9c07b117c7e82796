package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse

import java.util.UUID

import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Handler for Screen API requests.
 *
 * @param S success response type
 * @param E error response type
 * @param P request param type
 */
interface DynamicUIRequestHandler<S : SuccessResponse, E : ErrorResponse, P : DynamicUIRequestParams> {

    /**
     * Handles the network [response] of a request.
     *
     * @param requestId the unique id of the request
     * @param response the network response
     */
    suspend fun onRequestResponse(
        requestId: UUID,
        response: NetworkResponse<S, E>,
        canRetry: Boolean,
        hideErrors: Boolean,
    )

    /**
     * Processes any post-completion steps.
     *
     * @param params the request params
     * @param url optional url
     */
    fun onRequestCompletion(params: P, url: String? = null)

    /**
     * Processes an error that occurred during the request.
     *
     * @param error the request exception
     * @param canRetry whether the request can be retried
     */
    fun onRequestException(error: RequestException, canRetry: Boolean)

    /**
     * Processes any configuration required prior to performing the network request.
     *
     * @param params the request params
     */
    fun onRequestStart(params: P)
}

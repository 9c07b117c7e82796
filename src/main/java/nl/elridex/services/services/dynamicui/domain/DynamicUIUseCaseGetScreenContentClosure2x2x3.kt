/*
 * Handles each screen-content response by reporting it to the request handler. For a successful
 * response to the overview tab screen, it also stores that screen's theme locally.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.services.services.dynamicui.DynamicUIRequestHandler
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiGenericErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse
import java.util.UUID

internal class DynamicUIUseCaseGetScreenContentClosure2x2x3(
    private val handler: DynamicUIRequestHandler,
    private val requestId: UUID,
    private val applyParams: DynamicUIRequestParams,
    private val requestParams: DynamicUIRequestParams,
    private val useCase: DynamicUIUseCase,
) : suspend (NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>) -> Unit {
    override suspend fun invoke(
        response: NetworkResponse<ApiScreenResponse, ApiGenericErrorResponse>,
    ) {
        // The retry flag comes from applyParams, while the hide-errors flag comes from
        // requestParams, so the two flags can come from different param objects.
        handler.onRequestResponse(
            requestId,
            response,
            applyParams.canRetry,
            requestParams.hideErrors,
        )
        // Error responses only reach the handler above. Nothing is stored for them.
        if (response is NetworkResponse.Success) {
            val screen = response.body.screen
            // Only the overview tab screen stores its theme locally
            if (requestParams.url == "Screen/OverViewTab") {
                // A null theme stores nothing. The URL match above is an exact, case-sensitive
                // string comparison.
                screen.theme?.let {
                    useCase.localDataStore.setTheme(it)
                }
            }
        }
    }
}

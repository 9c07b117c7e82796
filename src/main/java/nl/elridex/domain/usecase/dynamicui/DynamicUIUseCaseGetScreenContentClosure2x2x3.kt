package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Class encapsulating the logic to handle a request response.
 */
internal class DynamicUIUseCaseGetScreenContentClosure2x2x3(
    private val handler: DynamicUIRequestHandler<SuccessResponse, ErrorResponse, DynamicUIRequestParams>,
    private val requestId: UUID,
    private val applyParams: DynamicUIRequestParams.ScreenContent,
    private val params: DynamicUIRequestParams,
    private val useCase: DynamicUIUseCase,
) : suspend (NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>) -> Unit {
    /**
     * Forwards the given screen content [response] to the handler and, for a successful
     * overview screen, stores its theme.
     *
     * @see [DynamicUIRequestHandler.onRequestResponse]
     */
    override suspend fun invoke(
        response: NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>,
    ) {
        // The handler is called for every response, success or error, before any theme is stored,
        // so storing the theme never delays or blocks this notification.
        handler.onRequestResponse(requestId, response, applyParams.canRetry, params.hideErrors)
        // Only a successful response for the exact url "Screen/OverViewTab" stores a theme; the
        // comparison is case sensitive and other screens never change it.
        if (response is NetworkResponse.Success && params.url == "Screen/OverViewTab") {
            // A null theme is skipped, so the stored theme stays as it was.
            response.body.screen.theme?.let { useCase.storeThemeUseCase(it) }
        }
    }
}

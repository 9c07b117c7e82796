/*
 * Turns parsed deeplink arguments into one-shot UI events that observers read from `event`.
 * `onDeeplinkRequest` dispatches on the argument type. App routes are emitted straight away as
 * local navigation, and track-and-trace URLs as browser navigation. Other URLs and push payloads
 * are posted through the use case inside `viewModelScope`. A successful response becomes a
 * hand-off event, and every other response is logged and becomes an error event.
 */
package nl.elridex.deeplink.ui

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.utils.LiveEvent
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo.Companion.DeeplinkRequestType
import nl.elridex.domain.usecase.deeplink.PostDeeplinkActionUseCase

class DeeplinkHandlerViewModel(
    private val postDeeplinkActionUseCase: PostDeeplinkActionUseCase
) : ElriDexViewModel() {

    companion object {
        /**
         * Marker throwable handed to the logger for server errors, which carry a response object
         * rather than an exception of their own.
         */
        object DeeplinkRequestException : Throwable()
    }

    val event = LiveEvent<DynamicUIDeeplinkViewEvent>()

    private fun logDeeplinkRequestError(
        e: NetworkResponse.ServerError<SuccessResponse.DeepLinkResponse, ErrorResponse.CommandErrorResponse>
    ) {
        ElriDexLogger.error(this.TAG(), DeeplinkRequestException) { "An error occurred in the deeplink action flow. Server response: $e" }
    }

    private fun logDeeplinkRequestError(e: Throwable) {
        ElriDexLogger.error(this.TAG(), e) { "An error occurred in the deeplink action flow." }
    }

    private fun handOffDeeplinkAction(response: SuccessResponse.DeepLinkResponse) {
        event.value = DynamicUIDeeplinkViewEvent.OnHandOffDeeplink(action = response.action, deeplinkId = response.deeplinkId)
    }

    private fun handleDeeplinkResponse(
        response: NetworkResponse<SuccessResponse.DeepLinkResponse, ErrorResponse.CommandErrorResponse>
    ) {
        // Only server errors can show a server-supplied alert. Network and unknown errors are
        // turned into an AppError, which gives a generic title and a mapped message.
        when (response) {
            is NetworkResponse.Success -> handOffDeeplinkAction(response.body)
            is NetworkResponse.ServerError -> {
                logDeeplinkRequestError(response)
                // The body may be null. `OnError.Server` then falls back to the generic title and
                // message strings.
                event.value = DynamicUIDeeplinkViewEvent.OnError.Server(response.body?.alert)
            }
            is NetworkResponse.NetworkError -> {
                logDeeplinkRequestError(response.error)
                event.value = DynamicUIDeeplinkViewEvent.OnError.App(response.error.toAppError())
            }
            is NetworkResponse.UnknownError -> {
                logDeeplinkRequestError(response.error)
                event.value = DynamicUIDeeplinkViewEvent.OnError.App(response.error.toAppError())
            }
        }
    }

    private fun handleDeeplinkUrl(url: DeeplinkArguments.Remote.Url) {
        // The check uses only the URI path, and `== true` sends a null path to the request branch.
        // For example, `/track-and-trace/api/x` opens in the browser, while `/parcel/x` is
        // requested from the server.
        when {
            // Track-and-trace API links are opened in the browser instead of being resolved as a deeplink action.
            url.value.path?.startsWith("/track-and-trace/api") == true ->
                event.value = DynamicUIDeeplinkViewEvent.OnNavigate.Browser(url.value)
            else -> requestDeeplinkAction(url.type, url.toRequestValue())
        }
    }

    private fun requestDeeplinkAction(type: DeeplinkRequestType, value: String) {
        // The request runs in `viewModelScope`, so it is cancelled when the ViewModel is cleared.
        // The event is set only after the response arrives.
        viewModelScope.launch {
            try {
                val response = postDeeplinkActionUseCase(type, value)
                handleDeeplinkResponse(response)
            } catch (e: Exception) {
                event.value = DynamicUIDeeplinkViewEvent.OnError.App(e.toAppError())
            }
        }
    }

    /**
     * Entry point. Remote arguments may need a server round trip before an event appears, while
     * App routes produce their event synchronously.
     */
    fun onDeeplinkRequest(deeplinkArguments: DeeplinkArguments) {
        when (deeplinkArguments) {
            is DeeplinkArguments.Remote -> when (deeplinkArguments) {
                is DeeplinkArguments.Remote.Url -> handleDeeplinkUrl(deeplinkArguments)
                is DeeplinkArguments.Remote.PushPayload -> requestDeeplinkAction(deeplinkArguments.type, deeplinkArguments.toRequestValue())
            }
            is DeeplinkArguments.App -> event.value = DynamicUIDeeplinkViewEvent.OnNavigate.LocalAppRoute(deeplinkArguments.value)
        }
    }
}

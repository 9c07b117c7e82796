/*
 * Sends a command side-effect request for one access token, choosing the API call by HTTP method
 * and returning the response as is. Unlike the command action dispatch, no branch passes a
 * payload; each passes only the URL and headers derived from the token. A null method falls back
 * to POST.
 */
package nl.elridex.services.services.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.dynamicui.model.ApiCommandHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse

/**
 * Captures the optional method, the service whose api and headersProvider are used, and the target
 * URL; each invoke performs one request.
 */
internal class DynamicUIServiceSubmitCommandSideEffectClosure2(
    private val method: ApiCommandHttpMethod?,
    private val service: DynamicUIService,
    private val url: String,
) : suspend (AccessToken) -> NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse> {

    override suspend fun invoke(
        token: AccessToken,
    ): NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse> {
        // Example: method = PATCH calls patchCommandSideEffect(url, headers), and method = null
        // calls postCommandSideEffect. With no else branch, this when must cover every
        // ApiCommandHttpMethod value to compile.
        return when (method ?: ApiCommandHttpMethod.POST) {
            // getHeaders is called on each invoke with the token passed in, not with a token
            // captured at construction.
            ApiCommandHttpMethod.GET -> service.api.getCommandSideEffect(
                url,
                service.headersProvider.getHeaders(token),
            )
            ApiCommandHttpMethod.PUT -> service.api.putCommandSideEffect(
                url,
                service.headersProvider.getHeaders(token),
            )
            ApiCommandHttpMethod.PATCH -> service.api.patchCommandSideEffect(
                url,
                service.headersProvider.getHeaders(token),
            )
            ApiCommandHttpMethod.POST -> service.api.postCommandSideEffect(
                url,
                service.headersProvider.getHeaders(token),
            )
            // DELETE, like every other method here, sends no data argument.
            ApiCommandHttpMethod.DELETE -> service.api.deleteCommandSideEffect(
                url,
                service.headersProvider.getHeaders(token),
            )
        }
    }
}

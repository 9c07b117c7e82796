/*
 * Sends a command action request for one access token, choosing the API call by HTTP method and
 * returning its NetworkResponse unchanged. A null method is treated as POST. Every branch attaches
 * headers built from the token, and every method except GET also passes the data map.
 */
package nl.elridex.services.services.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.dynamicui.model.ApiCommandHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse

/**
 * Holds the method, service, URL and payload captured at construction; as a suspend function of an
 * AccessToken, each invoke performs one request.
 */
internal class DynamicUIServiceSubmitCommandActionClosure2(
    private val method: ApiCommandHttpMethod?,
    private val service: DynamicUIService,
    private val url: String,
    private val data: Map<String, Any?>,
) : suspend (AccessToken) -> NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse> {

    override suspend fun invoke(
        token: AccessToken,
    ): NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse> {
        // Example: method = null resolves to POST, so postCommandAction(url, data, headers) runs.
        // With no else branch, this when must cover every ApiCommandHttpMethod value to compile.
        return when (method ?: ApiCommandHttpMethod.POST) {
            // GET passes no data, so any entries in data are ignored for this method.
            ApiCommandHttpMethod.GET -> service.api.getCommandAction(
                url,
                service.headersProvider.getHeaders(token),
            )
            ApiCommandHttpMethod.PUT -> service.api.putCommandAction(
                url,
                data,
                service.headersProvider.getHeaders(token),
            )
            ApiCommandHttpMethod.PATCH -> service.api.patchCommandAction(
                url,
                data,
                service.headersProvider.getHeaders(token),
            )
            ApiCommandHttpMethod.POST -> service.api.postCommandAction(
                url,
                data,
                service.headersProvider.getHeaders(token),
            )
            // DELETE passes data, as PUT, PATCH and POST do.
            ApiCommandHttpMethod.DELETE -> service.api.deleteCommandAction(
                url,
                data,
                service.headersProvider.getHeaders(token),
            )
        }
    }
}

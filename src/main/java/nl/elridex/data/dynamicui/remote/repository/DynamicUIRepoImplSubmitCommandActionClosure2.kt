/*
 * Sends a command action to a fixed URL using the chosen HTTP method, packaged as a suspending
 * function that receives the optional access token only when invoked. Each branch builds headers
 * from that token through the repository's headers provider, calls the matching API method, and
 * maps the raw network result into domain success or error types.
 */
package nl.elridex.data.dynamicui.remote.repository

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.core.auth.AccessToken
import nl.elridex.data.dynamicui.remote.repository.mapper.transformToDomainResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toErrorResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toSuccessResponse
import nl.elridex.domain.model.CommandHttpMethod
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Captures the method, target URL and payload once; repo supplies both the API client and the
 * headers provider.
 */
internal class DynamicUIRepoImplSubmitCommandActionClosure2(
    private val method: CommandHttpMethod?,
    private val repo: DynamicUIRepoImpl,
    private val url: String,
    private val data: Map<String, Any>,
) : suspend (AccessToken?) -> NetworkResponse<SuccessResponse.CommandActionResponse, ErrorResponse.CommandErrorResponse> {

    /**
     * Headers are built on every call, so a null token goes straight to getHeaders.
     */
    override suspend fun invoke(
        token: AccessToken?,
    ): NetworkResponse<SuccessResponse.CommandActionResponse, ErrorResponse.CommandErrorResponse> {
        // A missing method falls back to POST.
        val method = method ?: CommandHttpMethod.POST
        // This when has no else branch, so a new CommandHttpMethod constant will not compile until
        // it gets a case here.
        return when (method) {
            // In every branch the success mapper uses a plain cast, so a body mapping to another
            // SuccessResponse subtype throws ClassCastException; the error mapper uses ?. and as?,
            // so a null body or another ErrorResponse subtype becomes null.
            CommandHttpMethod.DELETE ->
                repo.api.deleteCommandAction(
                    url,
                    data,
                    repo.headersProvider.getHeaders(token),
                ).transformToDomainResponse(
                    { response -> response.toSuccessResponse() as SuccessResponse.CommandActionResponse },
                    { response -> response?.toErrorResponse() as? ErrorResponse.CommandErrorResponse },
                )

            CommandHttpMethod.PATCH ->
                repo.api.patchCommandAction(
                    url,
                    data,
                    repo.headersProvider.getHeaders(token),
                ).transformToDomainResponse(
                    { response -> response.toSuccessResponse() as SuccessResponse.CommandActionResponse },
                    { response -> response?.toErrorResponse() as? ErrorResponse.CommandErrorResponse },
                )

            CommandHttpMethod.POST ->
                repo.api.postCommandAction(
                    url,
                    data,
                    repo.headersProvider.getHeaders(token),
                ).transformToDomainResponse(
                    { response -> response.toSuccessResponse() as SuccessResponse.CommandActionResponse },
                    { response -> response?.toErrorResponse() as? ErrorResponse.CommandErrorResponse },
                )

            CommandHttpMethod.PUT ->
                repo.api.putCommandAction(
                    url,
                    data,
                    repo.headersProvider.getHeaders(token),
                ).transformToDomainResponse(
                    { response -> response.toSuccessResponse() as SuccessResponse.CommandActionResponse },
                    { response -> response?.toErrorResponse() as? ErrorResponse.CommandErrorResponse },
                )

            // Only GET sends no payload; data is ignored here.
            CommandHttpMethod.GET ->
                repo.api.getCommandAction(
                    url,
                    repo.headersProvider.getHeaders(token),
                ).transformToDomainResponse(
                    { response -> response.toSuccessResponse() as SuccessResponse.CommandActionResponse },
                    { response -> response?.toErrorResponse() as? ErrorResponse.CommandErrorResponse },
                )
        }
    }
}

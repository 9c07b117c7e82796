/*
 * Wraps a side-effect command call as a suspend function of an optional access token. It builds
 * headers from that token, sends the request to a fixed URL with the chosen HTTP verb and maps the
 * network result into domain success or error types. The captured repository supplies both the
 * headers provider and the API.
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
 * The method, repository and URL are fixed at construction, so every invocation hits the same
 * endpoint.
 */
internal class DynamicUIRepoImplSubmitCommandSideEffectClosure2(
    private val method: CommandHttpMethod?,
    private val repo: DynamicUIRepoImpl,
    private val url: String,
) : suspend (AccessToken?) -> NetworkResponse<SuccessResponse.CommandSideEffectResponse, ErrorResponse.CommandErrorResponse> {

    override suspend fun invoke(
        token: AccessToken?,
    ): NetworkResponse<SuccessResponse.CommandSideEffectResponse, ErrorResponse.CommandErrorResponse> {
        // Headers are rebuilt on every call from the token, which may be null.
        val headers = repo.headersProvider.getHeaders(token)

        // Without an explicit method the side effect is submitted as POST.
        val sideEffectResponse = when (method ?: CommandHttpMethod.POST) {
            // The when is used as a value and must stay exhaustive, so a new CommandHttpMethod
            // constant needs its own branch here.
            CommandHttpMethod.PATCH -> {
                repo.api.patchCommandSideEffect(url, headers)
            }

            CommandHttpMethod.POST -> {
                repo.api.postCommandSideEffect(url, headers)
            }

            CommandHttpMethod.DELETE -> {
                repo.api.deleteCommandSideEffect(url, headers)
            }

            CommandHttpMethod.PUT -> {
                repo.api.putCommandSideEffect(url, headers)
            }

            CommandHttpMethod.GET -> {
                repo.api.getCommandSideEffect(url, headers)
            }
        }

        // The success body is cast with as, so a body mapping to another SuccessResponse subtype
        // throws ClassCastException. The error uses as?, so a null or differently typed error
        // becomes null.
        return sideEffectResponse.transformToDomainResponse(
            { it.toSuccessResponse() as SuccessResponse.CommandSideEffectResponse },
            { it?.toErrorResponse() as? ErrorResponse.CommandErrorResponse },
        )
    }
}

/*
 * Submits a location search form to a URL supplied by the caller, using the caller's HTTP verb,
 * and returns the reply as domain types. The call runs inside withOptionalAuthenticatedUser, whose
 * token is passed to the headers provider. Form values are first converted by mapValue. The verb
 * then picks one DynamicUIApi call, and transformToDomainResponse maps its success and error
 * bodies.
 */
package nl.elridex.data.dynamicui.remote.repository

import com.haroldadmin.cnradapter.NetworkResponse
import java.io.Serializable
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.data.dynamicui.remote.model.mapper.toApiArea
import nl.elridex.data.dynamicui.remote.repository.mapper.transformToDomainResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toLocationSearchFormErrorResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toLocationSearchFormSuccessResponse
import nl.elridex.domain.model.Area
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.LocationSearchFormErrorResponse
import nl.elridex.domain.model.LocationSearchFormSuccessResponse
import nl.elridex.domain.repository.remote.MapRepository

internal class MapRepositoryImpl(
    internal val api: DynamicUIApi,
    internal val headersProvider: DynamicUIHeadersProvider,
    private val authNetworkingUtils: AuthNetworkingUtils,
) : MapRepository {

    /**
     * The error mapper is called with a nullable body, since a server error may carry no body, and
     * it may return null in turn.
     */
    override suspend fun submitLocationSearchForm(
        method: HttpMethod,
        url: String,
        data: Map<String, Any>
    ): NetworkResponse<LocationSearchFormSuccessResponse, LocationSearchFormErrorResponse> =
        authNetworkingUtils.withOptionalAuthenticatedUser { token ->
            val dataMap = data.mapValues { (_, value) -> value.mapValue() }

            // This when is the function's result, so it must cover every HttpMethod case, and
            // adding a verb will not compile until a branch handles it. All four branches differ
            // only in which api function they call.
            when (method) {
                HttpMethod.POST ->
                    api.postLocationSearchForm(url, dataMap, headersProvider.getHeaders(token)).transformToDomainResponse(
                        successTransform = { it.toLocationSearchFormSuccessResponse() },
                        errorTransform = { it?.toLocationSearchFormErrorResponse() },
                    )

                HttpMethod.DELETE ->
                    api.deleteLocationSearchForm(url, dataMap, headersProvider.getHeaders(token)).transformToDomainResponse(
                        successTransform = { it.toLocationSearchFormSuccessResponse() },
                        errorTransform = { it?.toLocationSearchFormErrorResponse() },
                    )

                HttpMethod.PATCH ->
                    api.patchLocationSearchForm(url, dataMap, headersProvider.getHeaders(token)).transformToDomainResponse(
                        successTransform = { it.toLocationSearchFormSuccessResponse() },
                        errorTransform = { it?.toLocationSearchFormErrorResponse() },
                    )

                HttpMethod.PUT ->
                    api.putLocationSearchForm(url, dataMap, headersProvider.getHeaders(token)).transformToDomainResponse(
                        successTransform = { it.toLocationSearchFormSuccessResponse() },
                        errorTransform = { it?.toLocationSearchFormErrorResponse() },
                    )
            }
        }

    /**
     * Area values become the API's area model, and Boolean, String and Int values pass through
     * unchanged. Any other value is sent as its toString() text, so a Double 2.5 is sent as "2.5"
     * and a Long 7 as "7".
     */
    private fun Any.mapValue(): Serializable {
        return when (this) {
            is Area -> this.toApiArea()
            // Boolean is serializable, but it's not very obvious
            is Boolean, is String, is Int -> this
            else -> toString()
        }
    }
}

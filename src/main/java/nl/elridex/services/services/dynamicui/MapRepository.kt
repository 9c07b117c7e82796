/*
 * Submits a location search form to a URL with the HTTP verb the caller picks, and each verb is
 * mapped to its own API call. Every call runs inside the authentication service's optional-user
 * block and sends headers built from whatever access token that block provides. The form data map,
 * which may be null or hold null values, is passed through unchanged.
 */
package nl.elridex.services.services.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.services.services.dynamicui.model.ApiHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiLocationSearchFormErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiLocationSearchFormSuccessResponse
import nl.elridex.services.services.auth.AuthenticationService

class MapRepository(
    private val api: DynamicUIApi,
    private val headersProvider: DynamicUIHeadersProvider,
    private val authenticationService: AuthenticationService
) {
    suspend fun submitLocationSearchForm(
        method: ApiHttpMethod,
        url: String,
        menuItemFormData: Map<String, Any?>?
    ): NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse> =
        authenticationService.withOptionalAuthenticatedUser { accessToken ->
            when (method) {
                // The when has no else branch, so it compiles only while these four verbs are
                // every value of ApiHttpMethod. Adding a value needs a new branch here.
                ApiHttpMethod.POST -> api.postLocationSearchForm(
                    url = url,
                    menuItemFormData = menuItemFormData,
                    headers = headersProvider.getHeaders(accessToken)
                )
                ApiHttpMethod.DELETE -> api.deleteLocationSearchForm(
                    url = url,
                    menuItemFormData = menuItemFormData,
                    headers = headersProvider.getHeaders(accessToken)
                )
                ApiHttpMethod.PATCH -> api.patchLocationSearchForm(
                    url = url,
                    menuItemFormData = menuItemFormData,
                    headers = headersProvider.getHeaders(accessToken)
                )
                ApiHttpMethod.PUT -> api.putLocationSearchForm(
                    url = url,
                    menuItemFormData = menuItemFormData,
                    headers = headersProvider.getHeaders(accessToken)
                )
            }
        }
}

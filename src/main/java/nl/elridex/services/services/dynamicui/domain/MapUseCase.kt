/*
 * Forwards location search submissions unchanged to MapRepository and returns its NetworkResponse
 * as is. It holds no state and does no validation, so method, URL and form data arrive exactly as
 * given.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse

import nl.elridex.services.services.dynamicui.MapRepository
import nl.elridex.services.services.dynamicui.model.ApiHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiLocationSearchFormErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiLocationSearchFormSuccessResponse

class MapUseCase(
    private val mapRepository: MapRepository
) {
    suspend fun submitLocationSearchForm(
        method: ApiHttpMethod,
        url: String,
        data: Map<String, Any?>,
    ): NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse> {
        return mapRepository.submitLocationSearchForm(
            method = method,
            url = url,
            data = data,
        )
    }
}

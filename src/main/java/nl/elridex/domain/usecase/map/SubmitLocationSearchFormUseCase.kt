/*
 * Submits a location search form through the map repository and returns its NetworkResponse,
 * carrying either a LocationSearchFormSuccessResponse or a LocationSearchFormErrorResponse.
 */
package nl.elridex.domain.usecase.map

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.LocationSearchFormErrorResponse
import nl.elridex.domain.model.LocationSearchFormSuccessResponse
import nl.elridex.domain.repository.remote.MapRepository

class SubmitLocationSearchFormUseCase(
    private val mapRepository: MapRepository,
) {
    /**
     * Unlike the file upload use case, method, url and fields are non-null, so callers must
     * resolve them first.
     */
    suspend operator fun invoke(
        method: HttpMethod,
        url: String,
        fields: Map<String, Any>,
    ): NetworkResponse<LocationSearchFormSuccessResponse, LocationSearchFormErrorResponse> =
        mapRepository.submitLocationSearchForm(method, url, fields)
}

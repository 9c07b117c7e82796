package nl.elridex.domain.repository.remote

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.LocationSearchFormErrorResponse
import nl.elridex.domain.model.LocationSearchFormSuccessResponse

/**
 * Contract for sending a location search form to a server endpoint.
 */
interface MapRepository {
    /**
     * Submit a location search form
     *
     * @param method [HttpMethod] that defines the method of a HTTP request
     * @param url URL to send the request to
     * @param data Map of validation information used in HTTP request
     * @return either [NetworkResponse] success containing [LocationSearchFormSuccessResponse] or error containing [LocationSearchFormErrorResponse]
     */
    suspend fun submitLocationSearchForm(
        method: HttpMethod,
        url: String,
        data: Map<String, Any>,
    ): NetworkResponse<LocationSearchFormSuccessResponse, LocationSearchFormErrorResponse>
}

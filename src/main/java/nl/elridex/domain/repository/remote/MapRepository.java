package nl.elridex.domain.repository.remote;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import nl.elridex.domain.model.HttpMethod;
import nl.elridex.domain.model.LocationSearchFormErrorResponse;
import nl.elridex.domain.model.LocationSearchFormSuccessResponse;

/**
 * Contract for sending a location search form to a server endpoint.
 */
public interface MapRepository {
    /**
     * Submit a location search form
     *
     * @param method [HttpMethod] that defines the method of a HTTP request
     * @param endpoint URL to send the request to
     * @param validators Map of validation information used in HTTP request
     * @return either [NetworkResponse] success containing [LocationSearchFormSuccessResponse] or error containing [LocationSearchFormErrorResponse]
     */
    Object submitLocationSearchForm(HttpMethod method, String endpoint, Map<String, ?> validators, Continuation<? super NetworkResponse<LocationSearchFormSuccessResponse, LocationSearchFormErrorResponse>> continuation);
}

package nl.elridex.data.dynamicui.remote.repository.mapper

import com.haroldadmin.cnradapter.NetworkResponse

/**
 * Transforms a NetworkResponse from API types to Domain types.
 *
 * This extension function maps the success and error bodies to their domain counterparts
 * while preserving the response structure and other metadata.
 *
 * @param S The API success type
 * @param E The API error type
 * @param DS The domain success type
 * @param DE The domain error type
 * @param successTransform Function to transform successful API responses to domain models
 * @param errorTransform Function to transform error API responses to domain models
 * @return NetworkResponse with domain types
 */
fun <S : Any, E : Any, DS : Any, DE : Any> NetworkResponse<S, E>.transformToDomainResponse(
    successTransform: (S) -> DS,
    errorTransform: (E?) -> DE?,
): NetworkResponse<DS, DE> = when (this) {
    is NetworkResponse.Success -> NetworkResponse.Success(
        body = successTransform(body),
        response = response,
    )

    is NetworkResponse.ServerError -> NetworkResponse.ServerError(
        body = errorTransform(body),
        response = response,
    )

    is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(
        error = error,
    )

    is NetworkResponse.UnknownError -> NetworkResponse.UnknownError(
        error = error,
        response = response,
    )
}

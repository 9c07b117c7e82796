/*
 * Hands a map of header keys and values to the mock headers repository to update.
 */
package nl.elridex.domain.usecase.mock

import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo

/**
 * use case to update the mock headers.
 */
class UpdateMockHeadersUseCase(private val dynamicUIMockHeadersRepo: DynamicUIMockHeadersRepo) {
    /**
     * Because the input is a Map, it holds at most one value per header key.
     */
    operator fun invoke(headersKeyValuePairs: Map<String, String>) = dynamicUIMockHeadersRepo.updateMockHeaders(headersKeyValuePairs)
}

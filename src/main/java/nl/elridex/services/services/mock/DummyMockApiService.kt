/*
 * Implements MockApiService without any backend: every call returns a successful Response with an
 * empty list.
 */
package nl.elridex.services.services.mock

import retrofit2.Response

public object DummyMockApiService : MockApiService {
    override suspend fun getDeviceScenarios(): Response<List<String>> = Response.success(emptyList())

    override suspend fun getScenarios(): Response<List<String>> = Response.success(emptyList())

    /**
     * The arguments are ignored, so reset and set calls always report success with no scenarios.
     */
    override suspend fun resetScenarios(enabled: Boolean): Response<List<String>> = Response.success(emptyList())

    override suspend fun setScenario(scenarioKey: String, enabled: Boolean): Response<List<String>> = Response.success(emptyList())
}

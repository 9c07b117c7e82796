/*
 * Declares the scenario calls as suspend functions returning Retrofit Responses of string lists;
 * both setters default enabled to false.
 */
package nl.elridex.services.services.mock

import retrofit2.Response

public interface MockApiService {
    public suspend fun getDeviceScenarios(): Response<List<String>>
    public suspend fun getScenarios(): Response<List<String>>
    public suspend fun resetScenarios(enabled: Boolean = false): Response<List<String>>
    public suspend fun setScenario(scenarioKey: String, enabled: Boolean = false): Response<List<String>>
}

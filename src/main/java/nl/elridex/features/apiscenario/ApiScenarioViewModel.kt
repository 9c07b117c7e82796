/*
 * Backs a screen of mock API scenarios, using two RequestStatus LiveData fields: the full scenario
 * list and the scenarios applied to the device. Each action launches a coroutine that hands one
 * MockApiService call and its target field to launchSimpleRequest.
 */
package nl.elridex.features.apiscenario

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.mock.MockApiService

class ApiScenarioViewModel(private val mockApiService: MockApiService) : ElriDexViewModel() {
    val appliedScenariosRequestStatus = MutableLiveData<RequestStatus<List<String>>>()
    val scenariosRequestStatus = MutableLiveData<RequestStatus<List<String>>>()

    /**
     * Two separate launches let both lists load independently.
     */
    fun refresh() {
        launch {
            launchSimpleRequest(scenariosRequestStatus) {
                mockApiService.getScenarios()
            }
        }

        launch {
            launchSimpleRequest(appliedScenariosRequestStatus) {
                mockApiService.getDeviceScenarios()
            }
        }
    }

    /**
     * The trailing Unit makes this a (String) -> Unit handler, since launch returns a Job.
     */
    val scenarioClicked = { scenario: String ->
        launch {
            launchSimpleRequest(appliedScenariosRequestStatus) {
                mockApiService.setScenario(scenario)
            }
        }
        Unit
    }

    /**
     * Like scenarioClicked, it updates only the applied-scenarios field.
     */
    fun resetClicked() {
        launch {
            launchSimpleRequest(appliedScenariosRequestStatus) {
                mockApiService.resetScenarios()
            }
        }
    }
}

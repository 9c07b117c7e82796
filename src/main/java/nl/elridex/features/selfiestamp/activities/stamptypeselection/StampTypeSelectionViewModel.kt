/*
 * Holds the stamp type request status as LiveData. Each getStampTypes call starts a launch that
 * hands that LiveData and the service's getStamps call to launchSimpleRequest. The activity
 * observes this LiveData for its Loading, Success and Error states.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeselection

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.selfiestamp.models.StampType
import nl.elridex.services.services.selfiestamp.SelfieStampService

class StampTypeSelectionViewModel(private val selfieStampService: SelfieStampService) : ElriDexViewModel() {

    val stampTypeRequestStatus = MutableLiveData<RequestStatus<List<StampType>>>()

    fun getStampTypes() {
        launch {
            launchSimpleRequest(stampTypeRequestStatus) {
                selfieStampService.getStamps()
            }
        }
    }
}

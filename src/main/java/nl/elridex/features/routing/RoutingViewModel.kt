/*
 * RoutingViewModel installs the address request module through the split install loader and
 * reports the outcome in addressRequestIntentStatus. loadAddressRequestModule starts a coroutine
 * that passes the LiveData and a block to launchSimpleRequest.
 */
package nl.elridex.features.routing

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.addressrequest.AddressRequestProviderInterface
import retrofit2.Response

class RoutingViewModel(
    internal val splitInstallLoader: SplitInstallLoader,
) : ElriDexViewModel() {

    val addressRequestIntentStatus = MutableLiveData<RequestStatus<AddressRequestProviderInterface?>>()

    fun loadAddressRequestModule() {
        launch {
            launchSimpleRequest(addressRequestIntentStatus) {
                // Wrapping the loader's result, which may be null, in Response.success lets it
                // pass through the Response-based request helper.
                Response.success(
                    splitInstallLoader.installAddressRequestModule(),
                )
            }
        }
    }
}

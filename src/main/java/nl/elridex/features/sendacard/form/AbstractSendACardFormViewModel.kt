/*
 * Adds to the send-a-card view model a way to load the address-request module and publish its
 * progress as a RequestStatus LiveData, which the form fragment observes. loadAddressRequestModule
 * wraps the installer's result in a successful Retrofit Response so that launchSimpleRequest can
 * post it into addressRequestIntentStatus. The handed-off address and the authentication state are
 * read through getters on each access rather than cached.
 */
package nl.elridex.features.sendacard.form

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.addressrequest.AddressRequestProviderInterface
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response
import java.io.File

abstract class AbstractSendACardFormViewModel constructor(
        orderService: OrderService,
        cacheDir: File,
        private val moduleHandOffService: ModuleHandOffService,
        private val authenticationService: AuthenticationService,
        private val splitInstallLoader: SplitInstallLoader
) : AbstractSendACardViewModel(orderService, cacheDir) {

    val addressRequestIntentStatus: MutableLiveData<RequestStatus<AddressRequestProviderInterface>> = MutableLiveData()

    /**
     * Each read clears the handed-off address, so callers should read this once and keep the
     * value.
     */
    val sendAddress: SendAddress?
        get() = moduleHandOffService.getAndClearAddress()

    val isUserAuthenticated: Boolean
        get() = authenticationService.isUserAuthenticated()

    fun loadAddressRequestModule() {
        launch {
            launchSimpleRequest(
                addressRequestIntentStatus
            ) {
                // Wrapped as a Retrofit Response only to fit launchSimpleRequest, since no HTTP
                // call is made.
                Response.success(
                    splitInstallLoader.installAddressRequestModule()
                )
            }
        }
    }
}

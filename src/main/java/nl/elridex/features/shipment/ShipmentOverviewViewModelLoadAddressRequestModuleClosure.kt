package nl.elridex.features.shipment

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Installs the address request feature module and reports its provider through the view model's
 * address request intent status.
 */
class ShipmentOverviewViewModelLoadAddressRequestModuleClosure(
    private val viewModel: ShipmentOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs inside the caller's coroutine; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The install result is wrapped as a successful Response so the shared request helper can
        // report it through the status.
        viewModel.launchSimpleRequest(
            status = viewModel.addressRequestIntentStatus,
            request = { Response.success(viewModel.splitInstallLoader.installAddressRequestModule()) },
        )
    }
}

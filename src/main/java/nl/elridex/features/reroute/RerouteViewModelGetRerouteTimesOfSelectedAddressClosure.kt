/*
 * Loads the delivery times for the address chosen as a reroute destination and publishes an
 * updated option into selectedRerouteOptionRequestStatus through launchSimpleRequest. The request
 * throws IllegalArgumentException when the option is not an OtherAddressOption or its address has
 * no id. On success, the option is copied with a Standard/Evening timeframe map and the raw
 * instructions.
 */
package nl.elridex.features.reroute

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType

class RerouteViewModelGetRerouteTimesOfSelectedAddressClosure(private val model: RerouteViewModel, private val selectedOption: SelectedRerouteOption, private val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The addressId argument is evaluated before the service call, so the hard cast in the
        // mapping runs only for options already confirmed as OtherAddressOption. Map values stay
        // null when neither source has that timeframe. For example, a null otherDay.evening and a
        // set preferTime.evening give the preferTime value.
        model.launchSimpleRequest(
            model.selectedRerouteOptionRequestStatus,
            request = {
                model.rerouteService.getRerouteTimesOfAddress(
                    context = context,
                    shipmentKey = model.shipmentKey,
                    addressId = (selectedOption as? SelectedRerouteOption.OtherAddressOption)?.address?.id ?: throw IllegalArgumentException("Missing address id")
                ).map<_, SelectedRerouteOption> { rerouteInstructions ->
                    // Times for another day take precedence over the preferred-time availability
                    (selectedOption as SelectedRerouteOption.OtherAddressOption).copy(
                        rerouteVariants = mapOf(
                            RerouteOtherAddressTimeframeType.Standard to (
                                    rerouteInstructions?.otherDay?.standard
                                        ?: rerouteInstructions?.preferTime?.standard
                                    ),
                            RerouteOtherAddressTimeframeType.Evening to (
                                    rerouteInstructions?.otherDay?.evening
                                        ?: rerouteInstructions?.preferTime?.evening
                                    ),
                        ),
                        addressInstruction = rerouteInstructions
                    )
                }
            }
        )
    }
}

/*
 * Derives, from a reroute options response, the values the reroute screen shows: the current
 * address, the selected option, the disabled reasons and a three-way state for the post office and
 * address options. Each state is Available first, then UnAvailable with its matching reason when
 * the unavailable block exists, and Gone otherwise.
 */
package nl.elridex.features.reroute

import android.content.Context
import nl.elridex.features.reroute.RerouteOptionsViewModel.RerouteOptionsViewState.Available
import nl.elridex.features.reroute.RerouteOptionsViewModel.RerouteOptionsViewState.Gone
import nl.elridex.features.reroute.RerouteOptionsViewModel.RerouteOptionsViewState.UnAvailable
import nl.elridex.services.services.api.json.v4.RerouteOptions
import nl.tpp.mobile.android.features.R

class RerouteOptionsViewModel(
    val rerouteOptions: RerouteOptions,
) {

    /**
     * This value is lazy, and addressOptionState treats any non-null address here as Available.
     */
    val currentAddress by lazy { rerouteOptions.availableRerouteOptions?.availableOptions?.address?.currentDeliveryAddress }
    val currentSelectedOption = rerouteOptions.currentRerouteInstruction?.option
    val postOfficeDisabledReason = rerouteOptions.unAvailableRerouteOptions?.postOffice?.unAvailableReasonText
    val addressDisabledReason = rerouteOptions.unAvailableRerouteOptions?.address?.unAvailableReasonText
    /**
     * Missing data at any level reads as false.
     */
    val isHandOutOnlyAvailable = rerouteOptions.availableRerouteOptions?.availableOptions?.isHandOutOnlyAvailable ?: false
    fun getLetterPackStationOptionTitle(context: Context) = context.getString(R.string.reroute_options_letter_pack_station_title)

    fun getPackStationOptionSubtitle(context: Context) = context.getString(R.string.reroute_options_letter_pack_station_time_info)

    val postOfficeOptionState by lazy {
        when {
            // Only an explicit true flag makes the post office Available, and a null or false flag
            // falls through to the unavailable block.
            rerouteOptions.availableRerouteOptions?.availableOptions != null && rerouteOptions.availableRerouteOptions?.availableOptions?.isPostOfficeOptionAvailable == true -> Available
            rerouteOptions.unAvailableRerouteOptions?.postOffice != null -> UnAvailable(postOfficeDisabledReason)
            else -> Gone
        }
    }
    val addressOptionState by lazy {
        when {
            currentAddress != null -> Available
            // The reason may still be null, so an UnAvailable state can carry no text.
            rerouteOptions.unAvailableRerouteOptions?.address != null -> UnAvailable(addressDisabledReason)
            else -> Gone
        }
    }

    sealed class RerouteOptionsViewState {
        object Available : RerouteOptionsViewState()
        data class UnAvailable(val reason: String?) : RerouteOptionsViewState()
        object Gone : RerouteOptionsViewState()
    }
}

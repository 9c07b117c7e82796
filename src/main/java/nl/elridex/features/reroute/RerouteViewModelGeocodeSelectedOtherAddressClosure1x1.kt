/*
 * Suspend block that wraps the address of the selected other-address option, geocoded with the
 * view model's geocoder, in a successful Response.
 */
package nl.elridex.features.reroute

import android.location.Address
import retrofit2.Response

class RerouteViewModelGeocodeSelectedOtherAddressClosure1x1(
    private val outer: RerouteViewModelGeocodeSelectedOtherAddressClosure
) : suspend () -> Response<Address?> {

    override suspend fun invoke(): Response<Address?> {
        val otherAddressOption =
            outer.model.selectedRerouteOptionRequestStatus.value?.data as? SelectedRerouteOption.OtherAddressOption
        // Throws IllegalStateException when nothing is selected or the selection is another type.
        check(otherAddressOption is SelectedRerouteOption.OtherAddressOption) {
            "Wrong reroute option selected"
        }
        return Response.success(otherAddressOption.address?.geocode(outer.model.geocoder))
    }
}

/*
 * Starts the other-address geocode request through the view model's launchSimpleRequest, which
 * tracks its progress in otherAddressGeocodeRequestStatus.
 */
package nl.elridex.features.reroute

import kotlinx.coroutines.CoroutineScope

class RerouteViewModelGeocodeSelectedOtherAddressClosure(val model: RerouteViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(
            model.otherAddressGeocodeRequestStatus,
            request = RerouteViewModelGeocodeSelectedOtherAddressClosure1x1(this)
        )
    }
}

package nl.elridex.services.services.mailbox

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.v4.Shipment
import retrofit2.Response

/**
 * Request body run with an access token, so the caller can supply or refresh the token.
 */
internal class MailboxServiceImplGetShipmentClosure2(
    private val impl: MailboxServiceImpl,
    private val shipmentKey: String,
) : suspend (AccessToken?) -> Response<Shipment> {
    // Fetches the shipment with the given token and caches the result
    override suspend fun invoke(token: AccessToken?): Response<Shipment> =
        with(impl) { apiService.getShipment(token, shipmentKey).storeInCacheAndReturn() }
}

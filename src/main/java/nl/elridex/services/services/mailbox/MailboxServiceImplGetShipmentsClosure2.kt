package nl.elridex.services.services.mailbox

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.v4.Shipment
import retrofit2.Response

/**
 * The cache is replaced as a whole, so shipments missing from the response no longer remain
 * cached.
 */
internal class MailboxServiceImplGetShipmentsClosure2(
    private val impl: MailboxServiceImpl,
) : suspend (AccessToken?) -> Response<List<Shipment>> {
    // Fetches all shipments with the given token and replaces the cached ones
    override suspend fun invoke(token: AccessToken?): Response<List<Shipment>> =
        with(impl) { apiService.getShipments(token).replaceShipmentsInCacheAndReturn() }
}

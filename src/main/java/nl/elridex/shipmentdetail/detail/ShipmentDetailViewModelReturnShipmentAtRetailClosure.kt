/*
 * Captures a shipment key and Context so that, when invoked, it runs the mailbox service's
 * return-at-retail call through launchSimpleRequest under returnShipmentAtRetailRequestStatus.
 */
package nl.elridex.shipmentdetail.detail

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ShipmentDetailViewModelReturnShipmentAtRetailClosure(
    val model: ShipmentDetailViewModel,
    val shipmentKey: String,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.returnShipmentAtRetailRequestStatus) {
            model.mailboxService.returnShipmentAtRetail(shipmentKey, context)
        }
    }
}

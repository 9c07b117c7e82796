/*
 * Reloads the catalogue as a suspend action whose progress is tracked by catalogueRequestStatus.
 */
package nl.elridex.features.order.shoppingbasket

import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.extensions.map

class ShoppingBasketViewModelRefreshCatalogueClosure(
    private val model: ShoppingBasketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.catalogueRequestStatus) {
            model.sendService.withCatalogue().map {
                // The view model's orders are refreshed from the new catalogue before that same
                // catalogue is returned as the result.
                model.refreshOrders(it)
                it
            }
        }
    }
}

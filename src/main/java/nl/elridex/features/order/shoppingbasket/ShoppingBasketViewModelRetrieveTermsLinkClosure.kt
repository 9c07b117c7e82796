/*
 * Fetches the consumer terms-and-conditions web address as a suspend action tracked by
 * termsUrlRequestStatus.
 */
package nl.elridex.features.order.shoppingbasket

import kotlinx.coroutines.CoroutineScope
import nl.elridex.services.services.api.json.ElriDexWebLink

class ShoppingBasketViewModelRetrieveTermsLinkClosure(
    private val model: ShoppingBasketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.termsUrlRequestStatus) {
            // The service result is handed to launchSimpleRequest unchanged, with no mapping step
            // like the other basket closures have.
            model.websiteService.getWebsiteUrl(ElriDexWebLink.TermsAndConditionsConsumer)
        }
    }
}

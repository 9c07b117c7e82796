/*
 * Wraps the one catalogue item picked for the send-a-card intro view model.
 */
package nl.elridex.features.sendacard.intro

import nl.elridex.services.services.sendacard.SendACardCatalogueItem

data class SendACardIntroViewData(
    val catalogueItem: SendACardCatalogueItem
)

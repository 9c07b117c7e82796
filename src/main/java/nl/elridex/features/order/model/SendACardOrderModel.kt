/*
 * Holds everything a card order collects: the message, the sender, receivers that each carry their
 * own state, terms acceptance, an optional delivery date, bank and frame, plus the item, colour
 * and font. Only catalogueItem and selectedColor lack defaults, so every construction must supply
 * both.
 */
package nl.elridex.features.order.model

import java.io.Serializable

import nl.elridex.features.view.ColorPickerChoice
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardDeliveryDate
import nl.elridex.services.services.sendacard.SendACardFrame

/**
 * Java serialization of this model succeeds only if each held value is itself serializable at run
 * time.
 */
public data class SendACardOrderModel(
    val message: String = "",
    val sender: CustomerInformation = CustomerInformation(),
    val receivers: List<SendACardCustomerInformation> = emptyList(),
    val isTermsAccepted: Boolean = false,
    val deliveryDate: SendACardDeliveryDate? = null,
    val bank: String? = null,
    val catalogueItem: SendACardCatalogueItem,
    val selectedColor: ColorPickerChoice,
    val contentFontType: SelectableFontType = SelectableFontType.DONNAS,
    val frame: SendACardFrame? = null
): Serializable

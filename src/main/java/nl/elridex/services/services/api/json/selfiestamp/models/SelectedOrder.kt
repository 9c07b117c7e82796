/*
 * Collects one order's choices: the stamp type, an optional bank option, customer information,
 * crop settings and the quantity, which defaults to 1. Only stampCropImageOptions is a var, so it
 * alone can be replaced after construction.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import java.io.Serializable
import nl.elridex.services.services.api.json.externalproduct.BankOption
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation

data class SelectedOrder(
    val selectedStampType: SimpleStampType,
    val bankOption: BankOption? = null,
    val customerInformation: CustomerInformation = CustomerInformation(),
    var stampCropImageOptions: StampCropImageOptions = StampCropImageOptions(),
    val quantity: Int = 1
) : Serializable

/*
 * Describes a catalogue product with a required id, productCode and ProductClassification, and
 * computes its total price against a CatalogueWeightClassJson. The total adds the weight class's
 * base priceIncl to this product's optional additional priceIncl. The result is formatted through
 * CurrencyUtils with both flags false.
 */
package nl.elridex.services.services.api.json.send

import android.content.Context
import com.squareup.moshi.JsonClass
import nl.elridex.services.utils.CurrencyUtils

@JsonClass(generateAdapter = true)
class CatalogueProductJson(
    val id: String,
    val productCode: String,
    val productClassification: ProductClassification,
    val description: String?,
    val additionalPrice: CataloguePriceJson?,
) {
    // Without a base price the total is 0, regardless of any additional price
    fun getTotalPrice(weightClassJson: CatalogueWeightClassJson) =
        weightClassJson.basePrice?.let {
            // For example, a base of 500 plus an additional 150 gives 650. A null additionalPrice
            // adds 0, so the total stays 500.
            it.priceIncl + (additionalPrice?.priceIncl ?: 0)
        } ?: 0

    fun getTotalPriceFormatted(context: Context, weightClassJson: CatalogueWeightClassJson) =
        CurrencyUtils().formatCurrency(
            context,
            getTotalPrice(weightClassJson).toLong(),
            false,
            false
        )
}

/*
 * Holds one catalogue price as whole-number amounts: priceIncl is required, while priceExcl and
 * vat may be null. getFormatted formats only priceIncl, widened to Long.
 */
package nl.elridex.services.services.api.json.send

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.utils.CurrencyUtils

/**
 * The generated CataloguePriceJsonJsonAdapter reads and writes exactly these three fields, so any
 * field change must be reflected there.
 */
@JsonClass(generateAdapter = true)
data class CataloguePriceJson(
    val priceIncl: Int,
    val priceExcl: Int?,
    val vat: Int?,
) : Serializable {
    // Returns the formatted price together with its content description
    fun getFormatted(
        context: Context,
        free: Boolean,
        allowEmptyString: Boolean
    ): Pair<String, String> = CurrencyUtils().formatCurrencyAndContentDescription(
        context,
        priceIncl.toLong(),
        free,
        allowEmptyString
    )
}

/*
 * Describes one weight bracket of a catalogue, with its price and products. getTitle builds a
 * WeightRange from fromWeight and toWeight and lets presentationType format it, returning null
 * when there is no type. isFreePost checks for the Freepost type.
 */
package nl.elridex.services.services.api.json.send

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CatalogueWeightClassJson(
    val averageWeight: Double = 0.0,
    val fromWeight: Int = 0,
    val toWeight: Int = 0,
    val caption: String? = null,
    val presentationType: PresentationType? = null,
    val basePrice: CataloguePriceJson? = null,
    val products: List<CatalogueProductJson> = emptyList()
) : Serializable {

    fun getTitle(context: Context): String? = presentationType?.getWeightClassTitle(context, WeightRange(fromWeight, toWeight))

    fun isFreePost(): Boolean = presentationType == PresentationType.Freepost
}

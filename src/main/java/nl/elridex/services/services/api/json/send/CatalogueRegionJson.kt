/*
 * Serializable Moshi model that pairs a region code with the list of weight classes for that
 * region.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CatalogueRegionJson(
    val regionCode: CatalogueRegionCode,
    val weightClasses: List<CatalogueWeightClassJson>
) : Serializable

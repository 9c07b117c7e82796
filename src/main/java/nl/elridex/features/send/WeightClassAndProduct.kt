/*
 * Holds one catalogue type together with a chosen weight class and product, which Moshi reads and
 * writes as a JSON object with three required fields.
 */
package nl.elridex.features.send

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.send.CatalogueProductJson
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson
import nl.elridex.services.services.send.CatalogueType

@JsonClass(generateAdapter = true)
data class WeightClassAndProduct(
    val catalogueType: CatalogueType,
    val weightClass: CatalogueWeightClassJson,
    val product: CatalogueProductJson,
)

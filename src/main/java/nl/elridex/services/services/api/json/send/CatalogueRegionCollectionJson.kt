/*
 * Wraps the required regions list so it can be parsed from one JSON object.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CatalogueRegionCollectionJson(
    val regions: List<CatalogueRegionJson>,
) : Serializable

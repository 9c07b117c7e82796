/*
 * Holds catalogue responses keyed by catalogue type, together with the time they were stored, and
 * answers lookups over them. Both lookup methods read through the catalogues property, which wraps
 * each raw region collection in a Catalogue. isInvalidated decides when the stored data is too old
 * to use.
 */
package nl.elridex.features.send

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.send.CatalogueRegionCode
import nl.elridex.services.services.api.json.send.CatalogueRegionCollectionJson
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson
import nl.elridex.services.services.send.CatalogueType
import org.threeten.bp.Duration
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class CachedCatalogue(
    val catalogueResponseJson: Map<CatalogueType, CatalogueRegionCollectionJson>,
    val cachedTime: Instant = Instant.now(),
) {
    /**
     * This is rebuilt on every read rather than stored, so each call allocates a new map. Because
     * the keys come from a map, associateBy never drops an entry.
     */
    val catalogues: Map<CatalogueType, Catalogue>
        get() {
            return catalogueResponseJson.map { (type, regions) ->
                Catalogue(type, regions)
            }.associateBy { it.type }
        }

    /**
     * A null regionCode only matches regions whose code is also null. An unknown type or a region
     * with no match yields an empty list.
     */
    fun getWeightClasses(catalogueType: CatalogueType, regionCode: CatalogueRegionCode?): List<CatalogueWeightClassJson> {
        return catalogues[catalogueType]
            ?.regions?.regions
            ?.firstOrNull { it.regionCode == regionCode }
            ?.weightClasses
            ?: emptyList()
    }

    /**
     * The search goes through catalogues in map iteration order, then regions, then weight
     * classes. The first case-insensitive id match wins.
     */
    fun findProduct(productId: String): WeightClassAndProduct? {
        catalogues.forEach { (catalogueType, catalogue) ->
            catalogue.regions.regions.forEach { region ->
                region.weightClasses.forEach { weightClass ->
                    val product = weightClass.products.firstOrNull { product ->
                        productId.equals(product.id, ignoreCase = true)
                    }

                    if (product != null) {
                        return WeightClassAndProduct(catalogueType, weightClass, product)
                    }
                }
            }
        }

        return null
    }

    /**
     * The data counts as stale only when cachedTime is strictly more than one day before now. A
     * value cached 25 hours ago is invalid; one cached 23 hours ago is not.
     */
    fun isInvalidated(): Boolean {
        val invalidationDate = Instant.now().minus(Duration.ofDays(1))
        return cachedTime.isBefore(invalidationDate)
    }
}

/*
 * Defines catalogue list rows: a weight-class entry, or an international entry with an optional
 * starting price.
 */
package nl.elridex.features.send

import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson

sealed class SendCatalogueListItem {
    class WeightClass(val weightClass: CatalogueWeightClassJson) : SendCatalogueListItem()

    class International(val internationalStartingPrice: Int? = null) : SendCatalogueListItem()
}

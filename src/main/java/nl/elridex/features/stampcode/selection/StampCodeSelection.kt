/*
 * Pairs a number of items with the chosen catalogue weight class for a letter.
 */
package nl.elridex.features.stampcode.selection

import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson

data class StampCodeSelection(
    val numberOfItems: Int,
    val letterType: CatalogueWeightClassJson,
)

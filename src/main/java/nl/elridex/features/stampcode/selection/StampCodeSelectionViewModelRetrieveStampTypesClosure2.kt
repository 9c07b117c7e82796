/*
 * Turns the cached catalogue's stamp-code weight classes into Letter items that each start at zero
 * count. It then posts them to selectableWeightClasses.
 */
package nl.elridex.features.stampcode.selection

import nl.elridex.features.send.CachedCatalogue
import nl.elridex.services.services.send.CatalogueType

class StampCodeSelectionViewModelRetrieveStampTypesClosure2(
    private val viewModel: StampCodeSelectionViewModel,
) : (CachedCatalogue) -> List<ItemType> {
    override fun invoke(catalogue: CachedCatalogue): List<ItemType> = catalogue
        .getWeightClasses(CatalogueType.letterStampCode, viewModel.country.value?.regionCodes?.get(CatalogueType.letters))
        .map { weightClass -> ItemType.Letter(StampCodeSelection(0, weightClass)) }
        .also { items ->
            viewModel.selectableWeightClasses.postValue(items)
        }
}

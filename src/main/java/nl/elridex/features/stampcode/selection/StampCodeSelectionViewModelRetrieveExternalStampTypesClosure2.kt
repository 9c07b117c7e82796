/*
 * Builds the single non-selectable Signed item from the signed national letter product's price,
 * then posts that one-item list to nonSelectableWeightClasses.
 */
package nl.elridex.features.stampcode.selection

import nl.elridex.services.services.prices.Prices
import nl.elridex.services.services.prices.PricesService

class StampCodeSelectionViewModelRetrieveExternalStampTypesClosure2(
    private val viewModel: StampCodeSelectionViewModel,
) : (Prices) -> List<ItemType> {
    /**
     * If no product matches the id, first() throws NoSuchElementException.
     */
    override fun invoke(prices: Prices): List<ItemType> = prices.nationalProducts
        .filter { it.key == PricesService.SIGNED_NATIONAL_LETTER_PRODUCT_ID }
        .map { it.value.price }
        .first()
        .let { price -> listOf(ItemType.Signed(price)) }
        .also { items ->
            viewModel.nonSelectableWeightClasses.postValue(items)
        }
}

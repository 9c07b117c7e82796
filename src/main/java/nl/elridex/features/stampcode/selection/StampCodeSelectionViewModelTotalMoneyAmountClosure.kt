/*
 * Totals priceIncl times count per letter, with a missing base price counting as 0. For example, 2
 * at 150 plus 3 unpriced gives 300.
 */
package nl.elridex.features.stampcode.selection

import androidx.arch.core.util.Function

object StampCodeSelectionViewModelTotalMoneyAmountClosure : Function<List<ItemType.Letter>, Int> {
    override fun apply(input: List<ItemType.Letter>) = input.sumOf { (it.stampCodeSelection.letterType.basePrice?.priceIncl ?: 0) * it.stampCodeSelection.numberOfItems }
}

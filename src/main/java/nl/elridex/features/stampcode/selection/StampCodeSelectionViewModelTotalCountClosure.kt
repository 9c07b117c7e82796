/*
 * Sums numberOfItems across the letters to give the stamp count; an empty list gives 0.
 */
package nl.elridex.features.stampcode.selection

import androidx.arch.core.util.Function

object StampCodeSelectionViewModelTotalCountClosure : Function<List<ItemType.Letter>, Int> {
    override fun apply(input: List<ItemType.Letter>) = input.sumOf { it.stampCodeSelection.numberOfItems }
}

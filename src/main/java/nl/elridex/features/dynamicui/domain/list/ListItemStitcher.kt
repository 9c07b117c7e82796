/*
 * Processes the mapped list in two passes. First it drops section dividers that do not sit between
 * two spaced items. Then, for each remaining item, it derives the top and bottom margins and the
 * background from the edges of its neighbours and stores the result on the item itself. The items
 * are changed in place, and the same instances are returned.
 */
package nl.elridex.features.dynamicui.domain.list

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import nl.elridex.features.dynamicui.model.ListSectionDivider

internal object ListItemStitcher {
    fun stitch(context: Context, items: List<ListItem<out EpoxyModel<View>>>): List<ListItem<EpoxyModel<View>>> = items.mapIndexedNotNull { index, item ->
        val previousItem = items.getOrNull(index - 1)
        // Neighbours are read from the unfiltered list, so a divider next to another divider sees
        // that divider's edge.
        val previousEdge = previousItem?.getEdge()

        val nextItem = items.getOrNull(index + 1)
        val nextEdge = nextItem?.getEdge()
        // A divider is only kept between two spaced items
        if (item is ListSectionDivider && !(previousEdge?.isSpaced == true && nextEdge?.isSpaced == true)) {
            return@mapIndexedNotNull null
        }

        item
    }
        .let { visibleItems ->
            visibleItems.mapIndexed { currentIndex, item ->
                // The edges of the previous and next item in the list.
                val previousEdge = visibleItems.getOrNull(currentIndex - 1)?.getEdge() ?: ListEdge.screenEdge
                // The first and last items face the screen edge; e.g. a Background item with
                // margin 0 at the top gets marginTop 12, because its type differs from Screen.
                val nextEdge = visibleItems.getOrNull(currentIndex + 1)?.getEdge() ?: ListEdge.screenEdge

                item.layoutProperties = item.layoutProperties(context, previousEdge, nextEdge)
                item
            }
        }
}

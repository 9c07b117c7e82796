/*
 * Turns an item's style into the edge and colour data the stitcher needs. The kind of style
 * selects the edge type, and its margin and flags are copied into a ListEdge. layoutProperties
 * then measures that edge against both neighbours and adds the background colour.
 */
@file:JvmName("ListItemStitcherKt")

package nl.elridex.features.dynamicui.domain.list

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyModel
import nl.elridex.coreui.extensions.getColorByAttrRef

/**
 * Background items get no colour; bordered items, and surfaces without their own colour, both
 * resolve the same theme attribute reference.
 */
@ColorInt
internal fun ListItem<EpoxyModel<View>>.getBackgroundColor(context: Context) = when (this.style) {
    is ListItemStyle.Background -> null
    is ListItemStyle.Bordered -> context.getColorByAttrRef(2130968815)
    is ListItemStyle.Surface -> (this.style as ListItemStyle.Surface).backgroundColor
        ?: context.getColorByAttrRef(2130968815)
}

/**
 * A new ListEdge is built on every call, and layoutProperties calls this twice for each item.
 */
internal fun ListItem<EpoxyModel<View>>.getEdge(): ListEdge {
    val edgeType = when (this.style) {
        is ListItemStyle.Background -> ListEdgeType.Background
        is ListItemStyle.Bordered -> ListEdgeType.Border
        is ListItemStyle.Surface -> ListEdgeType.Surface
    }
    return ListEdge(
        type = edgeType,
        margin = style.margin,
        isCollapsible = style.isCollapsible,
        isSpaced = style.isSpaced,
    )
}

/**
 * The top margin is this edge measured against the previous neighbour, and the bottom margin
 * against the next; e.g. two collapsible Surface edges with margins 16 and 8 each get 8, half of
 * the larger margin.
 */
internal fun ListItem<EpoxyModel<View>>.layoutProperties(context: Context, previousItem: ListEdge, nextItem: ListEdge) =
    ListItemLayoutProperties(
        marginTop = getEdge().margin(previousItem),
        marginBottom = getEdge().margin(nextItem),
        backgroundColor = getBackgroundColor(context),
    )

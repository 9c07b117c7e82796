package nl.elridex.layoutengine

import nl.elridex.layoutengine.models.CarouselItemLayout
import nl.elridex.layoutengine.models.GridItemLayout
import nl.elridex.layoutengine.models.ItemBackgroundColor
import nl.elridex.layoutengine.models.ItemBackgroundStyle
import nl.elridex.layoutengine.models.ItemLayout
import nl.elridex.layoutengine.models.ItemLayoutProperties
import nl.elridex.layoutengine.models.ItemSectionPosition
import nl.elridex.layoutengine.models.ListItemLayout
import nl.elridex.layoutengine.models.internal.GridItemLayoutStyle
import nl.elridex.layoutengine.models.internal.GridRect
import nl.elridex.layoutengine.models.internal.ListEdge
import nl.elridex.layoutengine.models.internal.ListEdgeType
import nl.elridex.layoutengine.models.internal.ListItemLayoutStyle
import nl.elridex.layoutengine.models.internal.Size

/**
 * Compute the properties for an item inside a grid section.
 *
 * @param itemLayout The layout for this item.
 * @param neighbourItems All the layouts for the items in the section.
 * @return The properties for this item.
 */
public fun computeGridItemLayoutProperties(
    itemLayout: GridItemLayout,
    neighbourItems: List<GridItemLayout>,
): ItemLayoutProperties.GridItemLayoutProperties {
    return gridItemLayoutProperties(
        layout = itemLayout,
        size = neighbourItems.first().layoutStyle.size,
        index = neighbourItems.indexOf(itemLayout).takeIf { it != -1 },
    )
}

/**
 * Compute the properties for an item inside a list section.
 *
 * @param itemLayout The layout for this item.
 * @param previousItemLayout The layout for the item in front of this one.
 * @param nextItemLayout The layout for the item after this one.
 * @param sectionStyleBackgroundSpaced Whether the section adds spacing between its items.
 * @param itemSectionPosition The position of this item in the section.
 * @param itemBackgroundStyle The background style for items in this section.
 * @return The properties for this item.
 */
public fun computeListItemLayoutProperties(
    itemLayout: ItemLayout,
    previousItemLayout: ItemLayout?,
    nextItemLayout: ItemLayout?,
    sectionStyleBackgroundSpaced: Boolean,
    itemSectionPosition: ItemSectionPosition,
    itemBackgroundStyle: ItemBackgroundStyle,
): ItemLayoutProperties.ListItemLayoutProperties {
    return listItemLayoutProperties(
        layout = itemLayout,
        previousEdge = previousItemLayout?.edge(itemBackgroundStyle) ?: ListEdge.screenEdge,
        nextEdge = nextItemLayout?.edge(itemBackgroundStyle) ?: ListEdge.screenEdge,
        isInSection = sectionStyleBackgroundSpaced,
        positionInSection = itemSectionPosition,
        sectionBackground = itemBackgroundStyle,
    )
}

/**
 * Whether a list item with a surface style wants a separator.
 */
private fun ItemLayout.addSurfacedTypedSeparator(): Boolean {
    return ((this as? ListItemLayout)?.layoutStyle as? ListItemLayoutStyle.Surface)?.addSeparator ?: false
}

/**
 * Compute the edge for a list item.
 *
 * @param sectionItemBackground The background style for items in this section.
 * @return The edge for this item.
 */
private fun ItemLayout.edge(
    sectionItemBackground: ItemBackgroundStyle,
): ListEdge {
    return when (sectionItemBackground) {
        ItemBackgroundStyle.BackgroundSpaced,
        ItemBackgroundStyle.Background,
        -> {
            when (this) {
                is ListItemLayout -> {
                    // The variable is rebound so the sealed style can be smart-cast. The when has
                    // no else branch, so adding a new list style fails to compile until it is
                    // handled here.
                    val type = when (val layoutStyle = layoutStyle) {
                        is ListItemLayoutStyle.Background -> ListEdgeType.Background
                        is ListItemLayoutStyle.Bordered -> {
                            ListEdgeType.Border(
                                addSeparator = layoutStyle.addSeparator,
                            )
                        }

                        is ListItemLayoutStyle.Surface -> {
                            // The separator comes from addSurfacedTypedSeparator rather than
                            // layoutStyle directly. This keeps the rule in one place, shared with
                            // the surfaced-section path.
                            ListEdgeType.Surface(
                                addSeparator = addSurfacedTypedSeparator(),
                            )
                        }
                    }

                    ListEdge(
                        type = type,
                        margin = layoutStyle.margin,
                    )
                }

                is CarouselItemLayout -> {
                    // Carousels always act as a background edge in background sections, whatever
                    // their own style.
                    ListEdge(
                        type = ListEdgeType.Background,
                        margin = layoutStyle.margin,
                    )
                }

                else -> ListEdge.defaultEdge
            }
        }

        ItemBackgroundStyle.Surfaced -> {
            listEdgeForSurfacedItems()
        }

        ItemBackgroundStyle.SurfacedItems -> {
            // In a SurfacedItems section, section headers and footers sit on the background while
            // everything else is surfaced. getBackgroundColor follows the same split, so both must
            // change together.
            when (this) {
                is ListItemLayout.HeaderSectionListItem,
                is ListItemLayout.FooterSectionListItem,
                -> {
                    ListEdge(
                        type = ListEdgeType.Background,
                        margin = margin,
                    )
                }

                else -> listEdgeForSurfacedItems()
            }
        }
    }
}

private fun ItemLayout.listEdgeForSurfacedItems(): ListEdge {
    return when (this) {
        /**
         * Price and action footers get a background edge with the item's own margin.
         */
        is ListItemLayout.PriceFooterListItem,
        is ListItemLayout.ActionFooterListItem,
        -> {
            ListEdge(
                type = ListEdgeType.Background,
                margin = margin,
            )
        }

        /**
         * Other items get a border edge when their style is bordered, otherwise a surface edge.
         */
        else -> {
            // A bordered list style keeps its border even inside a surfaced section. Every other
            // item, including non-list layouts, becomes a surface edge.
            ListEdge(
                type = (this as? ListItemLayout)?.layoutStyle
                    ?.let { it as? ListItemLayoutStyle.Bordered }
                    ?.let { ListEdgeType.Border(it.addSeparator) }
                    ?: ListEdgeType.Surface(addSurfacedTypedSeparator()),
                margin = (this as? ListItemLayout)?.marginInSurfacedSection()
                    ?: ListEdge.defaultEdge.margin,
            )
        }
    }
}

private fun ItemLayout.getBackgroundColor(
    sectionItemBackground: ItemBackgroundStyle,
): ItemBackgroundColor? {
    return when (sectionItemBackground) {
        ItemBackgroundStyle.BackgroundSpaced,
        ItemBackgroundStyle.Background,
        -> {
            // Only list items get a colour in background sections. Other layouts return null,
            // which leaves the colour unset.
            when (this) {
                is ListItemLayout ->
                    when (layoutStyle) {
                        is ListItemLayoutStyle.Background -> ItemBackgroundColor.Background
                        is ListItemLayoutStyle.Bordered -> ItemBackgroundColor.Bordered
                        is ListItemLayoutStyle.Surface -> ItemBackgroundColor.Surface
                    }
                else -> null
            }
        }

        ItemBackgroundStyle.Surfaced -> {
            ItemBackgroundColor.Surface
        }

        ItemBackgroundStyle.SurfacedItems -> {
            when (this) {
                is ListItemLayout.HeaderSectionListItem,
                is ListItemLayout.FooterSectionListItem,
                -> ItemBackgroundColor.Background

                else -> ItemBackgroundColor.Surface
            }
        }
    }
}

private fun ListItemLayout.marginInSurfacedSection(): Int {
    // Promotion cards take no margin inside a surfaced section, regardless of their style's
    // margin.
    if (this is ListItemLayout.PromotionCardListItem) return 0

    return layoutStyle.margin
}

/**
 * The when on layoutStyle covers only the list and grid style families. Any layout with another
 * style kind will not compile here.
 */
private val ItemLayout.margin: Int
    get() = when (val layoutStyle = layoutStyle) {
        is ListItemLayoutStyle -> layoutStyle.margin
        is GridItemLayoutStyle -> layoutStyle.margin
    }

private fun gridItemLayoutProperties(
    layout: GridItemLayout,
    size: Size,
    index: Int?,
): ItemLayoutProperties.GridItemLayoutProperties {
    // An index of null (item not in the section) skips the grid maths. All four sides then fall
    // back to the plain margin.
    val rect = index?.getRect(layout)
    return ItemLayoutProperties.GridItemLayoutProperties(
        widthMode = layout.layoutStyle.widthMode,
        heightMode = layout.layoutStyle.heightMode,
        size = size,
        marginTop = rect?.top ?: layout.layoutStyle.margin,
        marginBottom = rect?.bottom ?: layout.layoutStyle.margin,
        marginLeft = rect?.left ?: layout.layoutStyle.margin,
        marginRight = rect?.right ?: layout.layoutStyle.margin,
    )
}

/**
 * Spacing for an item in a two-column grid, based on its index in the section.
 */
private fun Int.getRect(layout: GridItemLayout): GridRect {
    // Two-column spacing from the index parity. With margin 16: even index gives left 16, right 8;
    // odd index gives left 8, right 16. So the gap between neighbours is 8 + 8 = 16, one full
    // margin. Integer division truncates, so an odd margin such as 15 gives 15/7 and 7/15.
    return GridRect(
        layout.layoutStyle.margin - (layout.layoutStyle.margin * (this % 2) / 2),
        if (this < 2) {
            layout.layoutStyle.margin
        } else {
            0
        },
        layout.layoutStyle.margin * ((this % 2) + 1) / 2,
        layout.layoutStyle.margin,
    )
}

private fun listItemLayoutProperties(
    layout: ItemLayout,
    previousEdge: ListEdge,
    nextEdge: ListEdge,
    isInSection: Boolean,
    positionInSection: ItemSectionPosition,
    sectionBackground: ItemBackgroundStyle,
): ItemLayoutProperties.ListItemLayoutProperties {
    // The item's own edge is measured with the same section background as its neighbours' edges,
    // so padding and separator choices compare like with like.
    val edge = layout.edge(
        sectionItemBackground = sectionBackground,
    )

    return ItemLayoutProperties.ListItemLayoutProperties(
        paddingTop = edge.topPadding(
            topEdge = previousEdge,
            addSpacing = isInSection,
            positionInSection = positionInSection,
        ),
        paddingBottom = edge.bottomPadding(
            bottomEdge = nextEdge,
            addSpacing = isInSection,
            positionInSection = positionInSection,
        ),
        marginBottom = edge.bottomMargin(
            bottomEdge = nextEdge,
            addSpacing = isInSection,
            containsDivider = positionInSection == ItemSectionPosition.Last ||
                positionInSection == ItemSectionPosition.FirstAndLast,
        ),
        backgroundColor = layout.getBackgroundColor(
            sectionItemBackground = sectionBackground,
        ),
        hasSeparatorTop = edge.hasSeparatorTop(
            from = previousEdge,
        ),
        hasSeparatorBottom = edge.hasSeparatorBottom(
            to = nextEdge,
        ),
    )
}

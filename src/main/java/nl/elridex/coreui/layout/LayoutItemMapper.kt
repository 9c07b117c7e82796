/*
 * Turns render sections into one flat LayoutScreen by asking the layout engine for each item's
 * layout properties. layout finds each item's neighbours, crossing section edges where needed,
 * then dispatches by item kind. List items use their neighbours, the section style and their
 * position in the section. Carousels use their neighbours plus grid properties for each child, and
 * grid items use the grid items that share their sectionId. List and grid items with a non-empty
 * editors list get an editor wrapper.
 */
package nl.elridex.coreui.layout

import android.content.Context
import nl.elridex.coreui.render.RenderCarouselListItem
import nl.elridex.coreui.render.RenderGridItem
import nl.elridex.coreui.render.RenderItem
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.coreui.render.RenderScreen
import nl.elridex.coreui.render.RenderSection
import nl.elridex.coreui.render.RenderSectionStyle
import nl.elridex.layoutengine.computeGridItemLayoutProperties
import nl.elridex.layoutengine.computeListItemLayoutProperties
import nl.elridex.layoutengine.models.ItemBackgroundStyle
import nl.elridex.layoutengine.models.ItemSectionPosition

fun List<RenderSection>.layout(context: Context): LayoutScreen {
  val screenItems = mapIndexed { index, section ->
    section.items.mapIndexed { itemIndex, item ->
      // At a section edge, the neighbour is taken from the adjacent section
      val prevItem = section.items.getOrNull(itemIndex - 1)
      // Example: sections A=[a1,a2] and B=[b1] give a2 the next item b1 and give b1 the previous
      // item a2; an empty adjacent section yields null, because the search goes no further than
      // that one section.
      val nextItem = section.items.getOrNull(itemIndex + 1) ?: getOrNull(index + 1)?.items?.firstOrNull()
      val prevSectionItem = prevItem ?: getOrNull(index - 1)?.items?.lastOrNull()

      // The carousel branch comes before the RenderListItem branch, so a value matching both is
      // mapped as a carousel; grid items receive only their own section's items.
      return@mapIndexed when (item) {
        is RenderCarouselListItem -> item.toLayoutCarouselListItem(context, prevSectionItem, nextItem, section)
        is RenderListItem -> item.toLayoutListItem(context, prevSectionItem, nextItem, section)
        is RenderGridItem -> item.toLayoutGridItem(section.items)
      }
    }.toList()
  }.flatten()

  return LayoutScreen(screenItems)
}

fun RenderScreen.toLayoutScreen(context: Context) =
  sections.layout(context)

private fun RenderListItem.toLayoutListItem(
  context: Context,
  prevItem: RenderItem?,
  nextItem: RenderItem?,
  section: RenderSection,
): LayoutItem {
  // The neighbour layouts shape this item's properties, and the context is used only to convert
  // the engine's result, unlike for grid items.
  val layoutProperties = computeListItemLayoutProperties(
    itemLayout = toListItemLayout(),
    previousItemLayout = prevItem?.toItemLayout(),
    nextItemLayout = nextItem?.toItemLayout(),
    sectionStyleBackgroundSpaced = section.style.isBackgroundSpaced(),
    itemSectionPosition = toItemSectionPosition(section),
    itemBackgroundStyle = section.style.toItemBackgroundStyle()
  ).toLayoutProperties(context)

  val layoutItem = LayoutItem.LayoutListItem(
    item = this@toLayoutListItem,
    layoutProperties = layoutProperties
  )

  // A null or empty editors list returns the plain item; only a non-empty list produces the editor
  // wrapper.
  val editors = editors
    ?.ifEmpty { null }
    ?: return layoutItem

  return LayoutItem.LayoutEditorListItem(
    editableItem = layoutItem,
    editors = editors
  )
}

private fun RenderCarouselListItem.toLayoutCarouselListItem(
  context: Context,
  prevItem: RenderItem?,
  nextItem: RenderItem?,
  section: RenderSection
): LayoutItem.LayoutCarouselListItem {
  // Position is fixed to Between, whatever the carousel's place in its section.
  val layoutProperties = computeListItemLayoutProperties(
    itemLayout = toItemLayout(),
    previousItemLayout = prevItem?.toItemLayout(),
    nextItemLayout = nextItem?.toItemLayout(),
    sectionStyleBackgroundSpaced = section.style.isBackgroundSpaced(),
    itemSectionPosition = ItemSectionPosition.Between,
    itemBackgroundStyle = section.style.toItemBackgroundStyle()
  ).toLayoutProperties(context)

  // Every child is measured against the full list of carousel children, itself included, and this
  // function does not wrap children for editors.
  val nestedItems = items.map { gridItem ->
    val layoutGridItemProperties = computeGridItemLayoutProperties(
      itemLayout = gridItem.toGridItemLayout(),
      neighbourItems = items.map { it.toGridItemLayout() }
    ).toLayoutProperties()

    return@map LayoutItem.LayoutGridItem(
      item = gridItem,
      layoutProperties = layoutGridItemProperties
    )
  }

  return LayoutItem.LayoutCarouselListItem(
    item = this@toLayoutCarouselListItem,
    layoutProperties = layoutProperties,
    nestedItems = nestedItems
  )
}

fun RenderGridItem.toLayoutGridItem(items: List<RenderItem>): LayoutItem {
  // Neighbours are the grid items in the given list that have this item's sectionId, this item
  // included; other item kinds are ignored.
  val gridItems = items.filterIsInstance<RenderGridItem>().filter {
    it.sectionId == sectionId
  }

  val neighbourItems = gridItems.map { it.toGridItemLayout() }

  val layoutProperties = computeGridItemLayoutProperties(
    itemLayout = toGridItemLayout(),
    neighbourItems = neighbourItems
  ).toLayoutProperties()

  val layoutItem = LayoutItem.LayoutGridItem(
    item = this@toLayoutGridItem,
    layoutProperties = layoutProperties
  )

  val editors = editors
    ?.ifEmpty { null }
    ?: return layoutItem

  return LayoutItem.LayoutEditorGridItem(
    editableItem = layoutItem,
    editors = editors
  )
}

/**
 * One-to-one mapping; with no else branch, a new RenderSectionStyle value needs its own branch
 * here.
 */
private fun RenderSectionStyle.toItemBackgroundStyle(): ItemBackgroundStyle =
  when (this) {
    RenderSectionStyle.BackgroundSpaced -> ItemBackgroundStyle.BackgroundSpaced
    RenderSectionStyle.SurfacedItems -> ItemBackgroundStyle.SurfacedItems
    RenderSectionStyle.Surfaced -> ItemBackgroundStyle.Surfaced
    RenderSectionStyle.Background -> ItemBackgroundStyle.Background
  }

private fun RenderListItem.toItemSectionPosition(renderSection: RenderSection): ItemSectionPosition {
  // Example: in a section of three items, indices 0, 1 and 2 give First, Between and Last, while a
  // single-item section gives FirstAndLast.
  val isFirstItem = renderSection.items.indexOf(this@toItemSectionPosition) == 0
  val isLastItem = renderSection.items.indexOf(this@toItemSectionPosition) == renderSection.items.lastIndex
  return when {
    isFirstItem && isLastItem -> ItemSectionPosition.FirstAndLast
    isFirstItem -> ItemSectionPosition.First
    isLastItem -> ItemSectionPosition.Last
    else -> ItemSectionPosition.Between
  }
}

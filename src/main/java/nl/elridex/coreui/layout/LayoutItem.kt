/*
 * Pairs each render item with the layout properties computed for it, as a closed set of variants;
 * editor variants wrap a plain list or grid item together with its editor list.
 */
package nl.elridex.coreui.layout

import nl.elridex.coreui.render.RenderCarouselListItem
import nl.elridex.coreui.render.RenderGridItem
import nl.elridex.coreui.render.RenderListItem

sealed class LayoutItem {
  /**
   * Each variant defaults this to the id of the render item it wraps, so an editor wrapper shares
   * the id of its inner item.
   */
  abstract val id: String

  data class LayoutListItem(
    val item: RenderListItem,
    val layoutProperties: LayoutProperties.ListItemLayoutProperties,
    override val id: String = item.id,
  ) : LayoutItem()

  data class LayoutEditorListItem(
    val editableItem: LayoutListItem,
    val editors: List<String>,
    override val id: String = editableItem.id
  ) : LayoutItem()

  data class LayoutGridItem(
    val item: RenderGridItem,
    val layoutProperties: LayoutProperties.GridItemLayoutProperties,
    override val id: String = item.id,
  ) : LayoutItem()

  data class LayoutEditorGridItem(
    val editableItem: LayoutGridItem,
    val editors: List<String>,
    override val id: String = editableItem.id
  ) : LayoutItem()

  data class LayoutCarouselListItem(
    val item: RenderCarouselListItem,
    val layoutProperties: LayoutProperties.ListItemLayoutProperties,
    val nestedItems: List<LayoutGridItem>,
    override val id: String = item.id,
  ) : LayoutItem()
}

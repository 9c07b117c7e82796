/*
 * Wraps a row of grid cells as one item, so a carousel can sit in a section's flat item list next
 * to rows and cells.
 */
package nl.elridex.coreui.render

import nl.elridex.coreui.model.viewstate.component.list.CarouselComponentViewState
import nl.elridex.domain.model.ItemLocalDataInterface
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * A horizontal grid section, shown as one full-width row that scrolls through its grid items.
 */
data class RenderCarouselListItem(
    override val id: String,
    val onAppearConfig: OnAppearItemConfig,
    val items: List<RenderGridItem>,
    val model: CarouselComponentViewState,
) : RenderItem {
    /**
     * A carousel holds no editors or local data, so the RenderItem checks hasSwipeAction and
     * editorIsActive always return false for it.
     */
    override val editors: List<String>? get() = null
    override val editId: String? get() = null
    override val localData: ItemLocalDataInterface.LocalData? get() = null
    override val onAppear: OnAppearItemConfig get() = onAppearConfig
    val viewState: CarouselComponentViewState get() = model
}

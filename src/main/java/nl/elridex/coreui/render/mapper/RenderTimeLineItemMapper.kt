/*
 * Expands a TimeLineSection into one TimeLineListItem for each view state its mapper returns. The
 * items are appended in order to the caller's list. Their ids combine the section id with the
 * item's position.
 */
package nl.elridex.coreui.render.mapper

import nl.elridex.coreui.model.mappers.toTimeLineComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.TimeLineComponentViewState
import nl.elridex.coreui.render.RenderItem
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Section.TimeLineSection

internal fun MutableList<RenderItem>.buildTimeLineItemsFor(section: TimeLineSection) {
    // index is the position in the view-state list, so ids are unique within one section.
    section.toTimeLineComponentViewState().forEachIndexed { index, vs ->
        buildTimeLineItemFor(
            target = this,
            index = index,
            parentId = section.id,
            itemViewState = vs,
        )
    }
}

private fun buildTimeLineItemFor(
    target: MutableList<RenderItem>,
    index: Int,
    parentId: String,
    itemViewState: TimeLineComponentViewState,
) {
    // With parentId "t1" and index 2, the id is "t1-item-2". The same string is reused as the
    // on-appear id.
    target += RenderListItem.TimeLineListItem(
        _id = "$parentId-item-$index",
        onAppearConfig = OnAppearItemConfig("$parentId-item-$index", emptyList(), false),
        model = itemViewState,
    )
}

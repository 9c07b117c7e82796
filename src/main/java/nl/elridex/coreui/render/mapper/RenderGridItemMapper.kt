/*
 * Appends render items for a GridSection to a list the caller owns. A horizontal section becomes
 * one carousel item that wraps its grid items. Any other orientation adds each grid item directly,
 * with SizeMode.MatchParent. buildGridItemFor sends each item to a builder for its type. Letter
 * items become regular or compact by style, and unknown items are only logged. Every grid item it
 * builds gets the section id as parentId.
 */
package nl.elridex.coreui.render.mapper

import androidx.compose.ui.unit.dp
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.layout.SizeMode
import nl.elridex.coreui.model.viewstate.component.grid.toLetterCompactComponentViewState
import nl.elridex.coreui.model.viewstate.component.grid.toLetterComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toCarouselComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPromotionCardComponentViewState
import nl.elridex.coreui.render.RenderCarouselListItem
import nl.elridex.coreui.render.RenderGridItem
import nl.elridex.coreui.render.RenderItem
import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.GridItem.LetterGridItem
import nl.elridex.domain.model.GridItem.PromotionCardGridItem
import nl.elridex.domain.model.GridItem.UnknownGridItem
import nl.elridex.domain.model.GridOrientation
import nl.elridex.domain.model.LetterStyle
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Section.GridSection

internal fun MutableList<RenderItem>.buildGridItemsFor(section: GridSection) {
    when (section.orientation) {
        // A horizontal section yields one carousel entry, and its inner items keep a null
        // sizeMode.
        GridOrientation.Horizontal -> buildCarouselFor(target = this, section = section)
        else -> {
            // For vertical or any other orientation, items go flat into the target in source
            // order.
            section.items.forEach {
                buildGridItemFor(
                    target = this,
                    item = it,
                    parentId = section.id,
                    sizeMode = SizeMode.MatchParent,
                )
            }
        }
    }
}

private fun buildCarouselFor(target: MutableList<RenderItem>, section: GridSection) {
    // A scratch list, so that grid items end up inside the carousel rather than in the caller's
    // list.
    val gridItems = mutableListOf<RenderItem>()
    section.items.forEach {
        buildGridItemFor(
            target = gridItems,
            item = it,
            parentId = section.id,
        )
    }
    // The id is the section id plus "#carousel", so "s1" gives "s1#carousel". The on-appear id is
    // empty. mapNotNull with a safe cast keeps only RenderGridItem entries from the scratch list.
    target += RenderCarouselListItem(
        id = "${section.id}#carousel",
        onAppearConfig = OnAppearItemConfig(id = "", sideEffects = emptyList(), false),
        items = gridItems.mapNotNull { it as? RenderGridItem },
        model = section.toCarouselComponentViewState(),
    )
}

/**
 * sizeMode defaults to null and is passed on only to letter items. Promotion cards never receive
 * it.
 */
private fun buildGridItemFor(
    target: MutableList<RenderItem>,
    item: GridItem,
    parentId: String,
    sizeMode: SizeMode? = null,
) {
    // Only logs the invalid grid item, nothing is added to the target.
    fun addInvalidGridItem(
        item: GridItem,
        target: MutableList<RenderItem>,
        id: String,
        message: String,
    ) {
        // The warning names the item's runtime class and the message, for example
        // "[UNKNOWN-GRID-ITEM]" for unknown items.
        ElriDexLogger.warn(item.TAG()) {
            "Encountered invalid grid item of type: ${item::class.java.simpleName}, message: $message"
        }
    }

    // The three branches cover letter, promotion and unknown items. Only the first two add
    // anything to target.
    when (item) {
        is LetterGridItem -> buildLetterGridItemFor(target, item, parentId, sizeMode)
        is PromotionCardGridItem -> buildPromotionGridItemFor(target, item, parentId)
        is UnknownGridItem -> {
            addInvalidGridItem(
                item = item,
                target = target,
                id = parentId,
                message = "[UNKNOWN-GRID-ITEM]",
            )
        }
    }
}

/**
 * Both styles copy the same domain fields unchanged. Only the render class and the view-state
 * mapper differ by style.
 */
private fun buildLetterGridItemFor(
    target: MutableList<RenderItem>,
    item: LetterGridItem,
    parentId: String,
    sizeMode: SizeMode?,
) = when (item.style) {
    // TODO Check if we can get the size mode out of this argument list
    // We almost always want the size mode to be set to match parent of parent. Being able to remove this param would simplify a lot.
    LetterStyle.Regular -> target.add(
        RenderGridItem.LetterGridItem(
            parentId = parentId,
            id = item.id,
            editors = item.editors,
            editId = item.editId,
            localData = item.localData,
            filterOptions = item.filterOptions,
            onAppear = item.onAppear,
            model = item.toLetterComponentViewState(),
            sizeMode = sizeMode,
        )
    )

    // Compact style uses the compact view state, with the same fields and sizeMode as Regular.
    LetterStyle.Compact -> target.add(
        RenderGridItem.LetterCompactGridItem(
            parentId = parentId,
            id = item.id,
            editors = item.editors,
            editId = item.editId,
            localData = item.localData,
            filterOptions = item.filterOptions,
            onAppear = item.onAppear,
            model = item.toLetterCompactComponentViewState(),
            sizeMode = sizeMode,
        )
    )
}

/**
 * This builder has no sizeMode, and the promotion view state is built with 0.dp.
 */
private fun buildPromotionGridItemFor(
    target: MutableList<RenderItem>,
    item: PromotionCardGridItem,
    parentId: String,
) = target.add(
    element = RenderGridItem.PromotionCardGridItem(
        parentId = parentId,
        id = item.id,
        editors = item.editors,
        editId = item.editId,
        localData = item.localData,
        filterOptions = item.filterOptions,
        onAppear = item.onAppear,
        model = item.toPromotionCardComponentViewState(0.dp),
    )
)

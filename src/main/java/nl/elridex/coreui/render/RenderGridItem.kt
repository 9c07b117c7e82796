/*
 * Models the cells of a grid section as a sealed set of three kinds, so a renderer's when over
 * RenderGridItem is exhaustive. Each kind keeps the server item fields of RenderItem plus the id
 * of its grid section, and the two letter kinds also carry a width mode.
 */
package nl.elridex.coreui.render

import nl.elridex.coreui.layout.SizeMode
import nl.elridex.coreui.model.viewstate.component.grid.LetterCompactComponentViewState
import nl.elridex.coreui.model.viewstate.component.grid.LetterComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.PromotionCardComponentViewState
import nl.elridex.domain.model.ItemLocalDataInterface
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * A cell of a grid section; [sectionId] is the id of the grid section it belongs to.
 */
sealed class RenderGridItem : RenderItem {
    /**
     * Each kind returns its parentId here, the same value its constructor got.
     */
    abstract val sectionId: String
    abstract val filterOptions: List<String>?

    data class LetterGridItem(
        val parentId: String,
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val model: LetterComponentViewState,
        val sizeMode: SizeMode?,
    ) : RenderGridItem() {
        override val sectionId: String get() = parentId
        // Reads sizeMode unchanged, so a null size mode stays null.
        val widthMode: SizeMode? get() = sizeMode
        val viewState: LetterComponentViewState get() = model
    }

    /**
     * Has the same fields as LetterGridItem, with the compact letter state in place of the full
     * one.
     */
    data class LetterCompactGridItem(
        val parentId: String,
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val model: LetterCompactComponentViewState,
        val sizeMode: SizeMode?,
    ) : RenderGridItem() {
        override val sectionId: String get() = parentId
        val widthMode: SizeMode? get() = sizeMode
        val viewState: LetterCompactComponentViewState get() = model
    }

    /**
     * Has no size mode, unlike the letter cells.
     */
    data class PromotionCardGridItem(
        val parentId: String,
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val model: PromotionCardComponentViewState,
    ) : RenderGridItem() {
        override val sectionId: String get() = parentId
        /**
         * Holds the same state type as RenderListItem.PromotionCardListItem, so one card state can
         * be shown either as a cell or as a row.
         */
        val viewState: PromotionCardComponentViewState get() = model
    }
}

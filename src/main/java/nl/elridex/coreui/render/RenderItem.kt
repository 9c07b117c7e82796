/*
 * Adds two editor checks on top of ItemBase, shared by every render item.
 */
package nl.elridex.coreui.render

import nl.elridex.domain.model.ItemBase

/**
 * One renderable item of a [RenderSection]: a list row, a grid cell or a carousel of grid cells.
 */
sealed interface RenderItem : ItemBase {

    /**
     * Both a missing and an empty map mean no swipe action.
     */
    fun hasSwipeAction(): Boolean = localData?.swipeEditors?.isNotEmpty() ?: false

    /**
     * No local data counts as an inactive editor.
     */
    fun editorIsActive(): Boolean = localData?.editorIsActive ?: false
}

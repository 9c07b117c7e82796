/*
 * Carries the same editor state fields and LocalData interface as the input text variant, for
 * other list items.
 */
package nl.elridex.domain.model

import java.io.Serializable

/**
 * Every field has a default, so no-argument construction gives an inactive, unselected item
 * without swipe editors or position.
 */
data class ItemLocalData(
    override val editorIsActive: Boolean = false,
    override val editorItemIsSelected: Boolean = false,
    override val swipeEditors: Map<SwipePosition, Editor> = emptyMap(),
    override val inputTextItemPosition: InputTextListItemPosition? = null,
) : ItemLocalDataInterface.LocalData, Serializable

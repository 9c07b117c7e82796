/*
 * Holds editor state for an input text list item: active and selected flags, editors keyed by
 * swipe position, and an optional position.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class InputTextListItemLocalData(
    override val editorIsActive: Boolean = false,
    override val editorItemIsSelected: Boolean = false,
    override val swipeEditors: Map<SwipePosition, Editor> = emptyMap(),
    override val inputTextItemPosition: InputTextListItemPosition? = null,
) : ItemLocalDataInterface.LocalData, Serializable

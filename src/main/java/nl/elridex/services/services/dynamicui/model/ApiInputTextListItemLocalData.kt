/*
 * Holds editor state for an input text list item. Every field has a default, so an empty JSON
 * object yields an inactive, unselected item with no swipe editors.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiInputTextListItemLocalData(
    override val editorIsActive: Boolean = false,
    override val editorItemIsSelected: Boolean = false,
    override val swipeEditors: Map<ApiSwipePosition, ApiEditor> = emptyMap(),
    override val inputTextItemPosition: InputTextListItemPosition? = null,
) : Serializable, ItemLocalData.LocalData

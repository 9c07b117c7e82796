/*
 * Holds an item's editor flags, swipe editors and text-list position; every property has a
 * default, so a decoder may leave any of them out.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiItemLocalData(
    override val editorIsActive: Boolean = false,
    override val editorItemIsSelected: Boolean = false,
    override val swipeEditors: Map<ApiSwipePosition, ApiEditor> = emptyMap(),
    override val inputTextItemPosition: InputTextListItemPosition? = null,
) : Serializable, ItemLocalData.LocalData

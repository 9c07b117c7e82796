/*
 * Per-item editor state whose properties all have defaults; it overrides three
 * ItemLocalData.LocalData properties, adds an optional input position, and gets a generated Moshi
 * adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiInputTextListItemLocalData(
    override val editorIsActive: Boolean = false,
    override val editorItemIsSelected: Boolean = false,
    override val swipeEditors: Map<ApiSwipePosition, ApiEditor> = mapOf(),
    val inputTextItemPosition: ApiInputTextListItemPosition? = null
) : Serializable, ItemLocalData.LocalData

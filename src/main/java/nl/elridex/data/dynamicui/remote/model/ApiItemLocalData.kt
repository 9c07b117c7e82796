/*
 * Editor state for an item, with a default for every property; it implements
 * ItemLocalData.LocalData, adds an optional input position, and has a generated Moshi adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiItemLocalData(
    override val editorIsActive: Boolean = false,
    override val editorItemIsSelected: Boolean = false,
    override val swipeEditors: Map<ApiSwipePosition, ApiEditor> = mapOf(),
    val inputTextItemPosition: ApiInputTextListItemPosition? = null
) : Serializable, ItemLocalData.LocalData

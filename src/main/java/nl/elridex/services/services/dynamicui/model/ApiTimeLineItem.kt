/*
 * Holds one timeline entry: required id, dateTime and description strings, plus the nullable
 * editors, localData and editId that ApiItemBase declares.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTimeLineItem(
    override val id: String,
    override val editors: List<String>?,
    override val localData: ApiItemLocalData?,
    override val editId: String?,
    val dateTime: String,
    val description: String,
) : ApiItemBase, Serializable

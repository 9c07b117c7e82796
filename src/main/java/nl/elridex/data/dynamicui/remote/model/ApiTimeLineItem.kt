/*
 * A timeline entry that implements ApiItemBase and adds a date-time, kept as a raw string, and a
 * description. onAppear defaults to null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTimeLineItem(
    override val id: String,
    override val editors: List<String>?,
    override val editId: String?,
    override val filterOptions: List<String>?,
    override val onAppear: List<ApiSideEffect>? = null,
    val dateTime: String,
    val description: String
) : ApiItemBase, Serializable

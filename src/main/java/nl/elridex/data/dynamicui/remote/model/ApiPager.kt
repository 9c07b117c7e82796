/*
 * Pager model: an id plus an ordered list of screen references, both required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPager(
    val id: String,
    val screens: List<ApiScreenReference>
) : Serializable

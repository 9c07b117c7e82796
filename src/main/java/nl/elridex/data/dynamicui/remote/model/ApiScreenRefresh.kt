/*
 * Carries optional refresh settings; every property defaults to null, so an empty JSON object
 * decodes to an all-null value.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiScreenRefresh(
    val manual: ApiScreenRefreshType? = null,
    val tags: List<String>? = null,
    val description: String? = null,
    val autoRefreshInterval: Int? = null,
    val errorMode: ApiScreenRefreshErrorMode? = null,
) : Serializable

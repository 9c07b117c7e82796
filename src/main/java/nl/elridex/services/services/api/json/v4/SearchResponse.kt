/*
 * A search result: a required status and an optional list of keys.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val state: SearchStatus,
    val keys: List<String>?,
)

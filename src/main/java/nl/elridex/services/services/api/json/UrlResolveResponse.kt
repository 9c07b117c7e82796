package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

/**
 * The url a short or tracking link resolves to; Moshi reads it through UrlResolveResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UrlResolveResponse(
    val url: String,
)

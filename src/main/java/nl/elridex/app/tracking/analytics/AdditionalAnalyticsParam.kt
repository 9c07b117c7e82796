/*
 * Holds one key with an optional value, read and written by its Moshi adapter.
 */
package nl.elridex.app.tracking.analytics

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdditionalAnalyticsParam(
    val key: String,
    val value: String?,
) {
    companion object
}

/*
 * Holds one cached URL with its expiry time in epoch seconds and its tags.
 */
package nl.elridex.services.services.dynamicui.repo

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RefreshTagEntry(
    val url: String,
    val expiresAtEpoch: Long,
    val tags: Set<String>,
) : Serializable

/*
 * Holds the single return URL sent for a magic link.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicLink(
    val returnUrl: String
)

/*
 * Holds the validation code returned for a magic link.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicLinkResponseJson(
    val validationCode: String
)

/*
 * Holds whether a stamp code has been used, as read from JSON.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StampCodeUsedJson(
    val used: Boolean,
)

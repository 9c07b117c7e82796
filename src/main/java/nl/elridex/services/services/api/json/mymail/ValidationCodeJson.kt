/*
 * Holds one required validation code string for JSON exchange.
 */
package nl.elridex.services.services.api.json.mymail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ValidationCodeJson(
    val validationCode: String,
)

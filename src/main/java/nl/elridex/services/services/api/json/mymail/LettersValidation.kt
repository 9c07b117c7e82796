/*
 * Decoded status of letters validation with an optional revocable flag.
 */
package nl.elridex.services.services.api.json.mymail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LettersValidation(
    val status: LettersValidationStatus,
    val revocable: Boolean? = false,
)

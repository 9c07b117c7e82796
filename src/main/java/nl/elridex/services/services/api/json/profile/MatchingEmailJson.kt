/*
 * Pairs an email address with its matching status for Moshi JSON and Java serialization.
 */
package nl.elridex.services.services.api.json.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MatchingEmailJson(
    val email: String,
    val status: MatchingEmailStatus
) : Serializable

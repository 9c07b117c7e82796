/*
 * Two required flags: whether a retail return is possible, and whether one is pending.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ReturnEligibility(
    val canReturnAtRetail : Boolean,
    val pendingReturnAtRetail : Boolean
) : Serializable

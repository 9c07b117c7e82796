/*
 * Holds an optional reason text and an optional idinFlowAvailable flag, both nullable, and is
 * Serializable.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
data class UnAvailableReason(
    val unAvailableReasonText: String?,
    val idinFlowAvailable: Boolean?,
) : Serializable

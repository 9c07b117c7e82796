/*
 * Serializable message model with optional data and a severity that defaults to Info when omitted.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExtraInformation(
    val data: ExtraInformationData?,
    val severity: ExtraInformationSeverity = ExtraInformationSeverity.Info,
) : Serializable

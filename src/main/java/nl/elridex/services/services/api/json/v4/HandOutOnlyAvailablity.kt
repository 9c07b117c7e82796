/*
 * Data holder whose five properties are all nullable, so JSON that lacks any of these keys still
 * yields an instance; Moshi handles it through HandOutOnlyAvailablityJsonAdapter.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.LocationJson
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class HandOutOnlyAvailablity(
    val mandatoryRerouteLocation: LocationJson?,
    val deliveryDate: OffsetDateTime?,
    val standard: RerouteOptionVariant?,
    val identificationRequired: Boolean?,
    val extraInformation: String?,
) : Serializable

/*
 * Groups a required list of dated entries with required evening and standard RerouteOptionVariant
 * values.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RerouteOtherAddressOtherDay(
    val timeTable: List<RerouteOtherAddressOtherDayItem>,
    val evening: RerouteOptionVariant,
    val standard: RerouteOptionVariant,
) : Serializable

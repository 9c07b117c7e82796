/*
 * Pairs an optional other-day choice with an optional preferred-time availability; either may be
 * null.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RerouteOtherAddressInstruction(
    val otherDay: RerouteOtherAddressOtherDay?,
    val preferTime: PreferTimeAvailability?,
) : Serializable

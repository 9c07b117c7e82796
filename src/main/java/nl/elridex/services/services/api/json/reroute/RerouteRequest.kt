/*
 * Models the delivery alternatives that a reroute request can carry, with one subclass per choice.
 * Each subclass is serializable as JSON through Moshi and through Java serialization.
 */
package nl.elridex.services.services.api.json.reroute

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.io.Serializable
import nl.elridex.services.services.api.json.Area
import nl.elridex.services.services.api.json.v4.ApiSafePlaceType
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import org.threeten.bp.OffsetDateTime

/**
 * With the sealed generator, the JSON field "type" holds the TypeLabel string and selects which
 * subclass is read or written, so {"type":"SafePlace",...} yields SafePlace.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class RerouteRequest : Serializable {
    @JsonClass(generateAdapter = true)
    @TypeLabel("PostOffice")
    data class PostOffice(
        val variant: String,
        val locationId: String,
        val partnerId: String,
        val area: Area
    ) : RerouteRequest()

    /**
     * Unlike PostOffice and HandOutOnly, this variant has no variant field.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("LetterPackStation")
    data class LetterPackStation(
        val locationId: String,
        val partnerId: String,
        val mobileNumber: String,
        val kgCode: String
    ) : RerouteRequest()

    @JsonClass(generateAdapter = true)
    @TypeLabel("HandOutOnly")
    data class HandOutOnly(
        val variant: String,
        val locationId: String,
        val partnerId: String
    ) : RerouteRequest()

    /**
     * Only this variant has an optional field: day may be null, while timeframeType is required.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("OtherAddress")
    data class OtherAddress(
        val addressId: String,
        val timeframeType: RerouteOtherAddressTimeframeType,
        val day: OffsetDateTime?
    ) : RerouteRequest()

    @JsonClass(generateAdapter = true)
    @TypeLabel("SafePlace")
    data class SafePlace(
        val safePlaceType: ApiSafePlaceType,
        val safePlaceDescription: String
    ) : RerouteRequest()
}

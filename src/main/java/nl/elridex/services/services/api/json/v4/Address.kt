/*
 * Models a JSON address with a generated Moshi adapter and Java serialization. Equality and
 * hashing use only postal code, house number and suffix, so copies that differ in id, street or
 * town still compare equal. Geocoding and the geocoding string both build a GeocodeAddress from
 * postal code, house number, street and town only.
 */
package nl.elridex.services.services.api.json.v4

import android.location.Geocoder
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.GeocodeAddress
import nl.elridex.services.services.geocode

@JsonClass(generateAdapter = true)
data class Address(
    val id: String?,
    val street: String?,
    val houseNumber: String?,
    val houseNumberSuffix: String?,
    val postalCode: String?,
    val town: String?,
    val country: String?,
    val formatted: String?,
    val houseNumberSuffixes: List<String?>?,
    val isMatched: Boolean = false,
    val deliveryInstruction: String? = null,
) : Serializable {

    /**
     * A null or non-Address argument falls to the else branch and gives false.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Address -> {
                postalCode == other.postalCode &&
                    houseNumber == other.houseNumber &&
                    houseNumberSuffix == other.houseNumberSuffix
            }

            else -> false
        }
    }

    /**
     * Uses the same three fields as equals, so equal addresses hash alike. Nulls count as 0, so
     * with only houseNumber set, hashing to h, the result is 31*h.
     */
    override fun hashCode(): Int {
        var result = postalCode?.hashCode() ?: 0
        result = 31 * result + (houseNumber?.hashCode() ?: 0)
        result = 31 * result + (houseNumberSuffix?.hashCode() ?: 0)
        return result
    }

    suspend fun geocode(geocoder: Geocoder): android.location.Address? =
        geocode(
            address = GeocodeAddress(
                postalCode = postalCode,
                houseNumber = houseNumber,
                street = street,
                town = town,
            ),
            geocoder = geocoder,
        )
    
    /**
     * Address string used for geocoding; the country is not included.
     */
    val geocodedAddress: String
        get() = GeocodeAddress(
            postalCode = postalCode,
            houseNumber = houseNumber,
            street = street,
            town = town,
        ).geocodedAddress
}

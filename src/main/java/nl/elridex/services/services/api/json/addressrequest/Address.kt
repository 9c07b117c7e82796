/*
 * A serializable address record whose equality rests only on postal code, house number and house
 * number suffix.
 */
package nl.elridex.services.services.api.json.addressrequest

import com.squareup.moshi.JsonClass
import java.io.Serializable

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
    // Optional, defaults to null when absent.
    val deliveryInstruction: String? = null,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        // Street, town and the other fields are ignored, so two addresses with the same postal
        // code and house number but different streets compare equal, and a HashSet keeps only one
        // of them.
        return other is Address
            && postalCode == other.postalCode
            && houseNumber == other.houseNumber
            && houseNumberSuffix == other.houseNumberSuffix
    }

    // Must use the same fields as equals.
    override fun hashCode(): Int {
        var result = postalCode?.hashCode() ?: 0
        result = 31 * result + (houseNumber?.hashCode() ?: 0)
        result = 31 * result + (houseNumberSuffix?.hashCode() ?: 0)
        return result
    }
}

package nl.elridex.services.services.addressrequest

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
    val deliveryInstruction: String? = null,
) : Serializable {
    /**
     * Equality looks only at postal code, house number and suffix, so two addresses differing in
     * street, town, id or delivery instruction compare equal; hashCode uses the same three
     * fields.
     */
    override fun equals(other: Any?): Boolean = other is Address &&
        postalCode == other.postalCode &&
        houseNumber == other.houseNumber &&
        houseNumberSuffix == other.houseNumberSuffix

    override fun hashCode(): Int = listOf(postalCode, houseNumber, houseNumberSuffix).hashCode()
}

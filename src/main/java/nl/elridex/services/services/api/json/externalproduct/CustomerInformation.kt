/*
 * Holds a customer's name and postal address as plain strings, filled from either a SendAddress or
 * a ProfileJson. Most absent values become empty strings. The rendering methods join these fields
 * into display text. hasMissingInformation reports when required parts are empty.
 */
package nl.elridex.services.services.api.json.externalproduct

import java.io.Serializable
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.send.SendAddress

data class CustomerInformation(
    val email: String = "",
    val firstName: String = "",
    val middleName: String? = "",
    val lastName: String = "",
    val houseNumber: String = "",
    val houseNumberSuffix: String? = "",
    val postalCode: String = "",
    val street: String = "",
    val town: String = "",
    val country: String = "",
    val companyName: String = "") : Serializable {

    constructor (address: SendAddress) : this(
            address.email ?: "",
            address.firstName ?: "",
            address.middleName,
            address.lastName ?: "",
            address.houseNumber ?: "",
            address.houseNumberSuffix,
            address.postalCode ?: "",
            address.street ?: "",
            address.town ?: "",
            address.country ?: "",
            address.companyName ?: ""
    )

    /**
     * Unlike the SendAddress path, this one has three differences: a missing primary address gives
     * country "NL", a missing suffix becomes an empty string rather than null, and companyName is
     * always empty.
     */
    constructor (profileJson: ProfileJson) : this(
            profileJson.email,
            profileJson.firstName ?: "",
            profileJson.middleName,
            profileJson.lastName ?: "",
            profileJson.primaryAddress?.houseNumber ?: "",
            profileJson.primaryAddress?.houseNumberSuffix ?: "",
            profileJson.primaryAddress?.postalCode ?: "",
            profileJson.primaryAddress?.street ?: "",
            profileJson.primaryAddress?.town ?: "",
            profileJson.primaryAddress?.country ?: "NL",
            "")

    /**
     * A company name can stand in for a person's name. With companyName set, first and last names
     * may be empty. Postal code and house number are required in every case.
     */
    fun hasMissingInformation(): Boolean =
        postalCode.isEmpty() ||
        houseNumber.isEmpty() ||
        (companyName.isEmpty() && (lastName.isEmpty() || firstName.isEmpty()))

    fun getAddressForRendering(): String {
        var housenumberParsed = houseNumber
        if (houseNumberSuffix?.isNotEmpty() == true) {
            // Example: houseNumber "12" with suffix "A" renders as "12-A"; a null or empty suffix
            // leaves "12".
            housenumberParsed += "-$houseNumberSuffix"
        }

        return buildString {
            append("$street $housenumberParsed\n")
            append("$postalCode $town")
        }
    }

    fun getFullNameForRendering(): String {
        var parsedLastName = lastName
        // A non-empty middle name goes in front of the last name, so first "A", middle "b", last
        // "C" gives "A b C".
        middleName?.let {
            if (it.isNotEmpty()) {
                parsedLastName = "$it $lastName"
            }
        }

        return "$firstName $parsedLastName"
    }
}

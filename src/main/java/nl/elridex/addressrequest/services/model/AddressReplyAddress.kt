/*
 * Holds the postal parts of a reply address.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressReplyAddress(
    val street: String,
    val houseNumber: String,
    val houseNumberSuffix: String?,
    val town: String,
    val postalCode: String,
    val country: String,
) {
    /**
     * For example, 12 with suffix A gives 12-A, and a null or empty suffix gives 12.
     */
    val displayHouseNumber: String
        get() = houseNumber + if (houseNumberSuffix.isNullOrEmpty()) "" else "-$houseNumberSuffix"
}

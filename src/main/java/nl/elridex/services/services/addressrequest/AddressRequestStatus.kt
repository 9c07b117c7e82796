/*
 * Immutable value read from JSON: nullable text, a required flag and a count.
 */
package nl.elridex.services.services.addressrequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AddressRequestStatus(
    public val text: String?,
    public val hasUnreadAddressResponses: Boolean,
    public val totalNumberOfUnreadAddressResponses: Int
)

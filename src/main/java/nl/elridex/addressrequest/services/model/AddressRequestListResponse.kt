/*
 * JSON response holding the address requests plus a total reply count.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequestListResponse(
    val totalNumberOfAddressReplies: Int,
    val requests: List<AddressRequest>
)

package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass

/**
 * One category the server offers as a reason for an address request.
 */
@JsonClass(generateAdapter = true)
data class AddressRequestReason(val name: String)

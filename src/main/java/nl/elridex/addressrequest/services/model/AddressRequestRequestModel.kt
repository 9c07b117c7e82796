package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass

/**
 * The body of a new address request.
 */
@JsonClass(generateAdapter = true)
data class AddressRequestRequestModel(val name: String, val description: String)

/*
 * Wraps the list of reason categories read from the categories JSON key.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequestReasonResponse(val categories: List<AddressRequestReason>)

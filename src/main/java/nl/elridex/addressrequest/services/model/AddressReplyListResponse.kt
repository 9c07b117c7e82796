/*
 * Top-level JSON body that carries a list of address replies.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressReplyListResponse(
    val addressReplies: List<AddressReply>,
)

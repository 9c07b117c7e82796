/*
 * Pairs two non-null strings, orderId and checkOutUrl, read and written by
 * SendACardOrderResultJsonAdapter.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendACardOrderResult(
  val orderId: String,
  val checkOutUrl: String
)

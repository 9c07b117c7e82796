/*
 * Holds a street address as a request that Moshi turns into JSON; only houseNumberSuffix may be
 * null.
 */
package nl.elridex.services.services.api.json.addressfinder

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class ResolveAddressRequest(
  val street: String,
  val houseNumber: String,
  val houseNumberSuffix: String?,
  val town: String
) : Serializable

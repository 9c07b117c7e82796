/*
 * Response body carrying one required url string, serialized through Moshi.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginToWebResponse(val url: String)

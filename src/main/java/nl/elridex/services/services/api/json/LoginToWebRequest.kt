/*
 * Request body carrying one required ElriDexWebLink, serialized through Moshi.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginToWebRequest(val transferType: ElriDexWebLink)

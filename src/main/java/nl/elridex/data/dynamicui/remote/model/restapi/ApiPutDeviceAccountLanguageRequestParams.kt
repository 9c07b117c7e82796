/*
 * Holds the single language code a request body must carry; it is non-null.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPutDeviceAccountLanguageRequestParams(
    val languageCode: String,
) : Serializable

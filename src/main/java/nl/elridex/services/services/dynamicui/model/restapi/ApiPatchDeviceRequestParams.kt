/*
 * An optional push notification token that Moshi maps and Java serializes.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPatchDeviceRequestParams(val pushNotificationToken: String?) : Serializable

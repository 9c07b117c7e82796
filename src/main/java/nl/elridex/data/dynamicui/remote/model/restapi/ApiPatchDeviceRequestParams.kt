/*
 * Holds the one nullable push notification token sent as a device patch request body.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPatchDeviceRequestParams(
    val pushNotificationToken: String?,
) : Serializable

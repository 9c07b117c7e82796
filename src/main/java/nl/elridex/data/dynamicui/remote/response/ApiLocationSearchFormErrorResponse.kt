/*
 * Error payload for a location search form, holding one required alert.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocationSearchFormErrorResponse(
  val alert: ApiAlert
) : Serializable

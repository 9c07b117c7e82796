/*
 * Wraps one required alert for a failed location search form; it is readable from JSON and
 * Java-serializable.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocationSearchFormErrorResponse(
  val alert: ApiAlert
) : Serializable

/*
 * Success payload of a location search, which is one of two shapes: an image with a description
 * when nothing was found, or a list of locations.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.data.dynamicui.remote.model.ApiImage
import nl.elridex.data.dynamicui.remote.model.ApiLocation

@JsonClass(generateAdapter = true)
sealed class ApiLocationSearchFormSuccessResponse : Serializable {

  @JsonClass(generateAdapter = true)
  data class ApiEmptyResponse(
    val image: ApiImage,
    val description: String,
  ) : ApiLocationSearchFormSuccessResponse()

  @JsonClass(generateAdapter = true)
  data class ApiLocationsResponse(
    val locations: List<ApiLocation>
  ) : ApiLocationSearchFormSuccessResponse()
}

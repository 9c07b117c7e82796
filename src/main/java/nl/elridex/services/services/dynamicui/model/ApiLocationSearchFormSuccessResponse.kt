/*
 * Models the two success shapes of a location search form: an empty state with an image and a
 * description, or a list of locations, each read by a generated Moshi adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiLocationSearchFormSuccessResponse : Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiEmptyResponse(
        val image: ApiImage,
        val description: String,
    ) : ApiLocationSearchFormSuccessResponse()

    @JsonClass(generateAdapter = true)
    data class ApiLocationsResponse(
        val locations: List<ApiLocation>,
    ) : ApiLocationSearchFormSuccessResponse()
}

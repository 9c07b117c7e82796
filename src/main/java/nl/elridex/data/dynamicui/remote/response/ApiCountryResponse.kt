/*
 * Sealed country response that the API sends in one of two forms. The manual form carries a title,
 * a body, a button title and selectable options. The automatic form carries only the detected
 * country code. An option's isSelected defaults to false when it is missing and can also be null.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.data.dynamicui.remote.model.ApiCountry

@JsonClass(generateAdapter = true)
sealed class ApiCountryResponse : Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiCountryManualResponse(
        val title: String,
        val body: String,
        val options: List<ApiCountryOption>,
        val buttonTitle: String,
    ) : ApiCountryResponse()

    @JsonClass(generateAdapter = true)
    data class ApiCountryAutomaticResponse(
        val countryCode: ApiCountry,
    ) : ApiCountryResponse()

    @JsonClass(generateAdapter = true)
    data class ApiCountryOption(
        val name: String,
        val value: ApiCountry,
        val isSelected: Boolean? = false,
    ) : Serializable
}

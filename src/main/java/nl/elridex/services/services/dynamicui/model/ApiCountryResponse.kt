/*
 * Models a country answer that is either automatic, holding one ApiCountry, or manual, offering a
 * title, body, button title and a list of options to pick from; every type is Serializable.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiCountryResponse : Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiCountryAutomaticResponse(val countryCode: ApiCountry) : ApiCountryResponse()

    @JsonClass(generateAdapter = true)
    data class ApiCountryManualResponse(
        val title: String,
        val body: String,
        val options: List<ApiCountryOption>,
        val buttonTitle: String,
    ) : ApiCountryResponse()

    /**
     * An option built without isSelected gets false, though the field also accepts null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiCountryOption(
        val name: String,
        val value: ApiCountry,
        val isSelected: Boolean? = false,
    ) : Serializable
}

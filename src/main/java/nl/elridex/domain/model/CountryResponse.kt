package nl.elridex.domain.model

import java.io.Serializable

/**
 * Implements Serializable so each variant can be passed whole; every field type nested inside,
 * such as Country, must also be serializable for that to succeed.
 */
sealed class CountryResponse : Serializable {

    data class CountryManualResponse(
        val title: String,
        val body: String,
        val options: List<CountryOption>,
        val buttonTitle: String
    ) : CountryResponse()

    /**
     * Carries only a resolved country, with no text or options to show.
     */
    data class CountryAutomaticResponse(
        val countryCode: Country,
    ) : CountryResponse()

    /**
     * CountryOption is an option in a CountryManualResponse, holding a name, a value and whether the country is selected
     */
    data class CountryOption(
        val name: String,
        val value: Country,
        val isSelected: Boolean?
    ) : Serializable
}

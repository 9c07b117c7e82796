/*
 * Converts the network country reply into its domain form: toCountryResponse branches on the
 * automatic or manual variant, and each manual option goes through toCountryOption. Both country
 * codes and option values pass through toCountry.
 */
package nl.elridex.data.dynamicui.remote.response.mapper

import nl.elridex.data.dynamicui.remote.model.mapper.toCountry
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse
import nl.elridex.domain.model.CountryResponse

/**
 * A missing isSelected becomes false, so an option sent without the flag is treated as unselected.
 */
fun ApiCountryResponse.ApiCountryOption.toCountryOption(): CountryResponse.CountryOption =
    CountryResponse.CountryOption(
        name = name,
        value = value.toCountry(),
        isSelected = isSelected ?: false,
    )

fun ApiCountryResponse.toCountryResponse(): CountryResponse = when (this) {
    is ApiCountryResponse.ApiCountryAutomaticResponse -> {
        CountryResponse.CountryAutomaticResponse(
            countryCode = countryCode.toCountry(),
        )
    }

    is ApiCountryResponse.ApiCountryManualResponse -> {
        CountryResponse.CountryManualResponse(
            title = title,
            body = body,
            options = options.map { it.toCountryOption() },
            buttonTitle = buttonTitle,
        )
    }
}

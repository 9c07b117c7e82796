/*
 * Maps a manual country response onto the manual-selection view state, turning each option into a
 * DomainCountry and picking a preselected one from the same list.
 */
@file:JvmName("CountrySelectionViewStateKt")

package nl.elridex.app.countryselection.ui

import nl.elridex.domain.model.CountryResponse

fun CountryResponse.CountryManualResponse.toManualCountrySelectionViewState(): CountrySelectionViewState.ManualCountrySelection {
    return CountrySelectionViewState.ManualCountrySelection(
        title = title,
        body = body,
        initialCountrySelection = options.initialSelection(),
        countries = options.toDomainCountries(),
        buttonTitle = buttonTitle,
    )
}

private fun List<CountryResponse.CountryOption>.initialSelection(): DomainCountry? {
    // Null unless exactly one option has isSelected true; a null flag counts as unselected, so two
    // flagged options also give null.
    return singleOrNull { it.isSelected == true }?.toDomainCountry()
}

private fun List<CountryResponse.CountryOption>.toDomainCountries(): List<DomainCountry> {
    return map { option -> option.toDomainCountry() }
}

private fun CountryResponse.CountryOption.toDomainCountry(): DomainCountry {
    return DomainCountry(
        name = name,
        value = value,
    )
}

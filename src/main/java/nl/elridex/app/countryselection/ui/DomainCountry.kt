package nl.elridex.app.countryselection.ui

import nl.elridex.domain.model.Country

/**
 * A country the user can pick: its shown name and the country it stands for.
 */
data class DomainCountry(
    val name: String,
    val value: Country,
)

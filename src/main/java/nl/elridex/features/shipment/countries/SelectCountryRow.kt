/*
 * The two kinds of list row: a country entry, and a divider that carries no data.
 */
package nl.elridex.features.shipment.countries

import nl.elridex.services.services.api.json.CountryJson

sealed class SelectCountryRow {
    class Country(val country: CountryJson) : SelectCountryRow()
    class Divider : SelectCountryRow()
}

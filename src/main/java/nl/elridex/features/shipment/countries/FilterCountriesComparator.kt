/*
 * Sorts country results for a search by lowercased name, ranking prefix matches ahead of other
 * names.
 */
package nl.elridex.features.shipment.countries

import java.util.Locale

import nl.elridex.services.services.api.json.CountryJson

// Countries starting with the search text come first, the rest is ordered alphabetically.
class FilterCountriesComparator(private val search: String) : Comparator<CountryJson> {
    override fun compare(a: CountryJson?, b: CountryJson?): Int {
        // A null country or null name counts as an empty string, so with a non-empty search it
        // sorts among the non-matches.
        val aCountry = a?.country?.lowercase(Locale.getDefault()) ?: ""
        val bCountry = b?.country?.lowercase(Locale.getDefault()) ?: ""

        // With search "ne", "netherlands" against "belgium" gives -1. "belgium" against "germany"
        // matches on neither side and falls back to plain compareTo, as do two names that both
        // match.
        return if (aCountry.startsWith(search) && !bCountry.startsWith(search))
            -1
        else if (bCountry.startsWith(search) && !aCountry.startsWith(search))
            1
        else
            aCountry.compareTo(bCountry)
    }
}

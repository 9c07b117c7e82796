/*
 * Models the three kinds of rows in the stamp code selection list: a letter weight class, a signed
 * option with a starting price, and a country picker. Each row carries an id and a view type taken
 * from the ViewType ordinal.
 */
package nl.elridex.features.stampcode.selection

import nl.elridex.services.services.api.json.CountryJson

sealed class ItemType(
    val id: Long,
    val viewType: Int,
) {
    data class Letter(
        val stampCodeSelection: StampCodeSelection,
    ) : ItemType(
        id = stampCodeSelection.letterType.averageWeight.toLong(),
        viewType = ViewType.Letter.ordinal,
    )

    data class Signed(
        val startingPrice: Int,
    ) : ItemType(
        id = SIGNED_ID,
        viewType = ViewType.Signed.ordinal,
    )

    data class Country(
        val country: CountryJson,
    ) : ItemType(
        id = COUNTRY_SELECTION_ID,
        viewType = ViewType.Country.ordinal,
    )
}

/**
 * Order matters, since each item's viewType stores its entry's ordinal.
 */
enum class ViewType { Letter, Signed, Country }

// Negative, so they never meet a letter's id (its average weight).
const val SIGNED_ID = -1L
const val COUNTRY_SELECTION_ID = -2L

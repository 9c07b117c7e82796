package nl.elridex.services.services.send

import nl.elridex.services.R

/**
 * Catalogue types.
 * @param value The query parameter value.
 * @param nameResId The string resource with the name of the catalogue type.
 */
enum class CatalogueType(val value: String, val nameResId: Int) {
    /**
     * Each constant pairs a query parameter value with a display name resource; letterStampCode
     * and letters share the letter name.
     */
    parcels("parcels", R.string.parcel),
    letterStampCode("letterstampcode", R.string.letter),
    letters("letters", R.string.letter),
}

/*
 * Holds the parts of an address to geocode and derives the query text from them.
 */
package nl.elridex.services.services

internal data class GeocodeAddress(
    val postalCode: String?,
    val houseNumber: String?,
    val street: String?,
    val town: String?,
) {
    /**
     * Blank or null parts are dropped: "Kerkstraat", "5", null, "Delft" gives "Kerkstraat 5 Delft,
     * Nederland".
     */
    val geocodedAddress = listOf(street, houseNumber, postalCode, town)
        .filter { !it.isNullOrBlank() }
        .joinToString(" ") + ", " + "Nederland"
}

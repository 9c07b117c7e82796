/*
 * Holds the postal code, house number, optional suffix and free-post flag together.
 */
package nl.elridex.features.view

data class AddressRequest(
    val postalCode: String,
    val houseNumber: String,
    val suffix: String?,
    val isFreePost: Boolean
)

/*
 * Immutable address value with street, house number, optional suffix and town.
 */
package nl.elridex.features.view

internal data class PostalCodeRequest(
	val street: String,
	val houseNumber: String,
	val suffix: String?,
	val town: String
)

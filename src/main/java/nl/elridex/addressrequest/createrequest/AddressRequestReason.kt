/*
 * Holds a reason label, and isFreeText marks the option that needs user-typed text.
 */
package nl.elridex.addressrequest.createrequest

internal data class AddressRequestReason(
    val name: String,
    val isFreeText: Boolean = false
)

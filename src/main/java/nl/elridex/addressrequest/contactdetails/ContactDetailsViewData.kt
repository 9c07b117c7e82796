/*
 * Holds a contact's display fields. Every field is nullable, so any missing part stays null.
 */
package nl.elridex.addressrequest.contactdetails

data class ContactDetailsViewData(
    val fullName: String?,
    val street: String?,
    val displayHouseNumber: String?,
    val town: String?,
    val postalCode: String?,
    val coordinates: ContactDetailsCoordinates?,
    val postCode: String?
)

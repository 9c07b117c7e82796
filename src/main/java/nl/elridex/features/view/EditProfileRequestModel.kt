/*
 * Holds the editable profile fields as one immutable value; each field is nullable, including the
 * nested address request.
 */
package nl.elridex.features.view

import nl.elridex.services.services.api.json.Salutation

data class EditProfileRequestModel(
    val salutation: Salutation?,
    val initials: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val addressRequest: AddressRequest?,
)

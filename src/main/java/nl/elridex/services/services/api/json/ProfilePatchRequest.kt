/*
 * Profile update body in which every field may be null; only country has a default, null, and the
 * class implements Serializable.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfilePatchRequest(
    val salutation: Salutation?,
    val initials: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val houseNumber: String?,
    val houseNumberSuffix: String?,
    val postalCode: String?,
    val country: String? = null
) : Serializable

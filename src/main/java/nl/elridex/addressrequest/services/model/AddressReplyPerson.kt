/*
 * Person record read from JSON, with a display name built from its parts.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressReplyPerson(
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val salutation: String?,
    val email: String?
) {
  val fullName: String
    get() {
      // Null or empty middle name adds nothing: Ann, "", Lee gives "Ann Lee".
      val middleNamePortion = middleName?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: ""
      return "$firstName $middleNamePortion$lastName"
    }
}

/*
 * Holds a user profile that Moshi reads from and writes to JSON through a generated adapter, and
 * that can also be passed on through Java serialization.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.profile.MatchingEmailJson
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.core.utils.StringUtils
import org.threeten.bp.OffsetDateTime

/**
 * Only email has neither a default nor a null type, so it must be supplied; cachedTime is an
 * OffsetDateTime, which Moshi needs an adapter for.
 */
@JsonClass(generateAdapter = true)
data class ProfileJson(
    var cachedTime: OffsetDateTime? = null,
    var email: String,
    var emailHash: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var fullName: String? = null,
    var primaryAddress: Address? = null,
    var phoneNumber: String? = null,
    var salutation: String? = null,
    var initials: String? = null,
    var optInNewsletters: Boolean = false,
    var accountSource: String? = null,
    var accountHash: String? = null,
    var matchingEmails: List<MatchingEmailJson>? = null,
    var hasAvailablePreferences: Boolean? = false
) : Serializable {
    /**
     * Computed on every read from firstName, middleName and lastName joined with a space; the
     * stored fullName and initials fields are never used here.
     */
    val formattedName: String
        get() = StringUtils.joinValuesOmittingEmpty(" ", firstName, middleName, lastName)
}

/*
 * Success value of a profile edit: the returned profile, which may be null, and the patch request
 * that was sent.
 */
package nl.elridex.features.profile.editprofile

import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.ProfilePatchRequest

data class EditProfileResponse(
    val profileJson: ProfileJson?,
    val profilePatchRequest: ProfilePatchRequest,
)

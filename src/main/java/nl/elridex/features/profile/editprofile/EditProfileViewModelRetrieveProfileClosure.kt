/*
 * A suspending block that hands launchSimpleRequest the profileRequestStatus and a lambda fetching
 * the profile with the stored context.
 */
package nl.elridex.features.profile.editprofile

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class EditProfileViewModelRetrieveProfileClosure(val model: EditProfileViewModel, val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.profileRequestStatus) { model.userService.getProfile(context, true) }
    }
}

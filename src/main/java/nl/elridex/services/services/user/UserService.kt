package nl.elridex.services.services.user

import android.content.Context

import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.ProfilePatchRequest

import retrofit2.Response

/**
 * Profile access with an optional cached copy.
 */
interface UserService {
    /**
     * Null when no profile is cached.
     */
    val cachedProfile: ProfileJson?

    suspend fun getProfile(context: Context?, forceFetch: Boolean): Response<ProfileJson>

    suspend fun updateProfile(request: ProfilePatchRequest): Response<ProfileJson>

    /** Adds an e-mail address that the user's shipments may also be sent to; it waits for confirmation. */
    suspend fun createExtraEmailAddress(email: String): Response<ProfileJson>

    suspend fun deleteExtraEmailAddress(email: String): Response<ProfileJson>
}

package nl.elridex.services.services.user

import android.content.Context

import nl.elridex.services.services.api.json.ProfileJson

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
}

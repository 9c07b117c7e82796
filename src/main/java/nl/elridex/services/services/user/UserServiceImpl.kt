package nl.elridex.services.services.user

import android.content.Context
import nl.elridex.services.services.api.UserApiService
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

/**
 * Fetches the profile of the logged-in user and keeps the last one fetched in memory; the kept copy
 * is only handed out while the user is still logged in.
 */
class UserServiceImpl(
    private val userApiService: UserApiService,
    private val authenticationService: AuthenticationService,
) : UserService {
    @Volatile
    private var profile: ProfileJson? = null

    override val cachedProfile: ProfileJson?
        get() = profile.takeIf { authenticationService.isUserAuthenticated() }

    /**
     * Without [forceFetch] a kept profile is answered at once; else the profile is fetched, prompting
     * the login through [context] when the user is not logged in.
     */
    override suspend fun getProfile(context: Context?, forceFetch: Boolean): Response<ProfileJson> {
        if (!forceFetch) cachedProfile?.let { return Response.success(it) }
        return authenticationService.withAuthenticatedUser(context) { token -> userApiService.fetchProfile(token) }
            .also { response -> if (response.isSuccessful) profile = response.body() }
    }
}

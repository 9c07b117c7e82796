package nl.elridex.services.services.user

import android.content.Context
import nl.elridex.services.services.api.UserApiService
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.ProfilePatchRequest
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.preferences.PreferenceService
import org.threeten.bp.OffsetDateTime
import retrofit2.Response

/**
 * The signed-in user's profile; each profile the server answers is kept in
 * [PreferenceService.PROFILE_INFO] (cleared at logout) with the time it was fetched.
 */
class UserServiceImpl(
    private val userApiService: UserApiService,
    private val preferenceService: PreferenceService,
    private val authenticationService: AuthenticationService,
) : UserService {

    override val cachedProfile: ProfileJson?
        get() = preferenceService.PROFILE_INFO.get(null)

    /**
     * Without [forceFetch] a kept profile is answered at once; else it is fetched, prompting the
     * login through [context] when the user is not logged in.
     */
    override suspend fun getProfile(context: Context?, forceFetch: Boolean): Response<ProfileJson> {
        if (!forceFetch) cachedProfile?.let { return Response.success(it) }
        return withUser(context) { userApiService.fetchProfile(it) }
    }

    override suspend fun updateProfile(request: ProfilePatchRequest) = withUser(null) { userApiService.updateProfile(it, request) }

    override suspend fun createExtraEmailAddress(email: String) = withUser(null) { userApiService.addMatchingEmail(it, email) }

    override suspend fun deleteExtraEmailAddress(email: String) = withUser(null) { userApiService.deleteMatchingEmail(it, email) }

    private suspend fun withUser(
        context: Context?,
        call: suspend (AccessToken) -> Response<ProfileJson>,
    ): Response<ProfileJson> = authenticationService.withAuthenticatedUser(context) { call(it) }.also { response ->
        response.body()?.takeIf { response.isSuccessful }?.let {
            it.cachedTime = OffsetDateTime.now()
            preferenceService.PROFILE_INFO.set(it)
        }
    }
}

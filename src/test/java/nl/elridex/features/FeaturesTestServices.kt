/*
 * Builds the real service objects that the feature view models use, wired to a MockWebServer. A
 * Retrofit instance, pointed at the server's root and using the app's Moshi, creates every API
 * interface that api returns, so request paths seen by the server are relative to that root. The
 * authentication service gets a TokenManager fixed to the given token, an Authenticator that does
 * nothing and an application state that stays in the foreground. The token manager hands out the
 * given token, or null when none is passed, without any sign-in flow.
 */
package nl.elridex.features

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.utils.ApplicationState
import nl.elridex.domain.model.Country
import nl.elridex.services.services.auth.AkamaiRefreshSequenceData
import nl.elridex.services.services.auth.AuthenticationFlow
import nl.elridex.services.services.auth.AuthenticationProvider
import nl.elridex.services.services.auth.AuthenticationServiceImpl
import nl.elridex.services.services.auth.AuthenticationState
import nl.elridex.services.services.auth.Authenticator
import nl.elridex.services.services.auth.TokenManager
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider
import nl.elridex.services.services.httpcache.CacheServiceImpl
import nl.elridex.services.services.preferences.PreferenceService
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The services the feature screens are built on, over a local server, for a user with the given token. */
internal class FeaturesTestServices(val server: MockWebServer, token: String? = null) {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One Moshi instance is shared by the preferences, the Retrofit converter, the identity
     * provider and the authentication service.
     */
    val moshi = ElriDexMoshiFactory.create()
    val preferences = PreferenceService(context, moshi)
    /**
     * Every API created through api sends its requests to the mock server.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
    /**
     * The identity API provider gets an interceptor that passes each request on unchanged. The
     * country is always NL, and the app state is always in the foreground.
     */
    val authentication = AuthenticationServiceImpl(
        Tokens(token),
        NoLogin,
        AuthenticationProvider(
            context,
            IdentityApiServiceProvider(CacheServiceImpl(context), Interceptor { it.proceed(it.request()) }, null, context, moshi),
            { Country.NL },
            preferences,
        ),
        moshi,
        preferences,
        MutableStateFlow(ApplicationState.InForeground),
    )

    /**
     * Reified, so the API type can be inferred from where the result is used, as when
     * PostalCodeFinderTest passes it to AddressApiServiceImpl.
     */
    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /**
     * Every callback returns at once, so login prompts and login or logout notices have no effect.
     */
    private object NoLogin : Authenticator {
        override suspend fun postLoggedIn() = Unit
        override suspend fun postLoggedOut() = Unit
        override suspend fun promptLogin(context: Context, uri: Uri, authenticationState: AuthenticationState, authenticationFlow: AuthenticationFlow) = Unit
    }

    /** A stored access token that does not expire, or none: signed out. */
    private class Tokens(private val token: String?) : TokenManager {
        /**
         * Access and refresh requests, suspending or not, all return the same token, so a refresh
         * never changes what requests carry.
         */
        override suspend fun accessToken(): String? = token
        override fun accessTokenSync(): String? = token
        /**
         * Each call gives a fresh, empty authentication state, and no stored state ever exists.
         */
        override suspend fun createAuthenticationState() = AuthenticationState()
        override suspend fun getStoredAuthenticationState(): AuthenticationState? = null
        override suspend fun refreshToken(): String? = token
        override fun refreshTokenSync(): String? = token
        /**
         * Removing or storing tokens is ignored, so the constructor's token stays for the object's
         * lifetime.
         */
        override suspend fun removeAccessToken() = Unit
        override suspend fun removeStoredAuthenticationState() = Unit
        override suspend fun removeTokens() = Unit
        override suspend fun setSequenceData(sessionId: String, processId: String, refreshToken: String) = Unit
        override suspend fun storeAccessToken(token: String, expiresInSeconds: Long) = Unit
        override suspend fun storeRefreshToken(token: String?) = Unit
        /**
         * No sequence data is kept, so every refresh result yields null.
         */
        override suspend fun updateSequenceDataWithRefreshResult(
            refreshResult: Boolean,
            errorMessage: String?,
            refreshTokenPreAndSuffix: String,
            traceId: String?,
            endTimeStamp: String,
        ): AkamaiRefreshSequenceData? = null
    }
}

/*
 * Launches the login flow and reacts to login and logout. promptLogin wraps the sign-in uri in a
 * view intent tagged with this app as referrer. It converts the services-layer state and flow into
 * their domain counterparts and starts AuthenticationActivity with them. After logout an analytics
 * action is tracked; after login nothing happens.
 */
package nl.elridex.app.authentication.authenticator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import javax.inject.Inject
import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.utils.noOp
import nl.elridex.domain.repository.local.NotificationTokenRepo
import nl.elridex.domain.usecase.auth.LoginUserUseCase
import nl.elridex.services.services.auth.AuthenticationFlow
import nl.elridex.services.services.auth.AuthenticationState
import nl.elridex.services.services.auth.Authenticator
import nl.elridex.services.services.httpcache.CacheService
import nl.elridex.services.services.preferences.PreferenceService

class AppAuthenticator : Authenticator {
    /**
     * These properties are set by field injection and must be set before use, or reading one
     * throws UninitializedPropertyAccessException. postLoggedOut reads analyticsUseCase.
     */
    @Inject
    lateinit var cacheService: CacheService

    @Inject
    lateinit var notificationTokenRepo: NotificationTokenRepo

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var preferenceService: PreferenceService

    override suspend fun promptLogin(
        context: Context,
        uri: Uri,
        loginType: AuthenticationState,
        initialFlow: AuthenticationFlow?,
    ) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri,
        ).apply {
            putExtra(
                Intent.EXTRA_REFERRER,
                "android-app://${context.packageName}".toUri(),
            )
            putExtra(
                Intent.EXTRA_REFERRER_NAME,
                "android-app://${context.packageName}".toUri(),
            )
        }

        // The flow is mapped across layers by enum constant name, so both enums must share names
        // or valueOf throws IllegalArgumentException. A null flow becomes Login. Nonce, state and
        // code verifier are copied field by field.
        ContextCompat.startActivity(
            context,
            AuthenticationActivity.createAuthenticationStartIntent(
                context,
                LoginUserUseCase.Companion.LoginPromptParams(
                    intent,
                    nl.elridex.domain.model.auth.AuthenticationState(loginType.nonce, loginType.state, loginType.codeVerifier),
                    nl.elridex.domain.model.auth.AuthenticationFlow.valueOf((initialFlow ?: AuthenticationFlow.Login).name),
                ),
            ),
            null,
        )
    }

    override suspend fun postLoggedIn() {
        noOp()
    }

    override suspend fun postLoggedOut() {
        analyticsUseCase.trackAction(AnalyticsKey.AuthenticatieUitgelogd)
    }
}

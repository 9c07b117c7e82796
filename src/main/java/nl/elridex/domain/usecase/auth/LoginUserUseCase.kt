package nl.elridex.domain.usecase.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.model.auth.AuthenticationFlow
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.model.auth.LoginPromptResult

/**
 * In case the user is already authenticated, this will complete even before reaching the Login Server.
 * If the user is not authenticated, or we want to force a login, the user is asked to authenticate itself again.
 */
public class LoginUserUseCase(
    private val applicationContext: Context,
    private val authClient: AuthClient,
    private val getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase,
) {
    /**
     * Built once per instance; both referrer values depend only on the package name, so they never
     * change after construction.
     */
    private val config : Config  = Config.buildWith(applicationContext)

    /**
     * Should we force a full login from the User...
     *    false => We check if the user is already authenticated, otherwise, go to the full login flow.
     *    true  => We ask the user to log in
     */
    public suspend operator fun invoke(
        onStart: (LoginPromptParams) -> Unit,
        onResult: suspend (LoginPromptResult) -> Unit,
        forceUseCall: Boolean = false,
    ) {
        // Short-circuit: when forceUseCall is true the authentication check is never invoked, so a
        // forced login always reaches the Login Server.
        val userIsAuthenticated: Boolean = !forceUseCall && getIsUserAuthenticatedUseCase()
        if (userIsAuthenticated) {
            onResult(LoginPromptResult.UserSuccessful)
            return
        }
        // BEGIN FULL LOGIN PROCESS
        authClient.startAuthentication { uri, authState, completion ->
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(config.extraReferrer))
            intent.putExtra(Intent.EXTRA_REFERRER_NAME, Uri.parse(config.extraReferrerName))
            // onStart receives the intent before the wait on completion, so the caller can launch
            // the login screen while this lambda is suspended.
            onStart(
                LoginPromptParams(
                    intent = intent,
                    state = authState,
                    flow = AuthenticationFlow.Login,
                )
            )
            // Suspends until the login flow completes; onResult is therefore called exactly once
            // per invoke, on either path.
            onResult(completion.await())
        }
        // END FULL LOGIN PROCESS
    }

    public companion object {
        public data class LoginPromptParams(
            val intent: Intent,
            val state: AuthenticationState,
            val flow: AuthenticationFlow,
        )

        internal data class Config(
            val extraReferrer: String,
            val extraReferrerName: String
        ) {
            companion object {
                fun buildWith(context: Context): Config {
                    return Config(
                        extraReferrer = "android-app://${context.packageName}",
                        extraReferrerName = "android-app://${context.packageName}",
                    )
                }
            }
        }
    }
}

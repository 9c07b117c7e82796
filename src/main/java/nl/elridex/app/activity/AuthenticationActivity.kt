/*
 * Runs a two-visit sign-in flow in one activity. On the first visit, the start intent's extras
 * give the authorization intent, flow and state, and onResume opens the authorization address in a
 * Custom Tab. The redirect comes back through the response intent, which onNewIntent stores. The
 * next onResume sends that intent's data to the login use case and then closes the activity. The
 * started flag and session id are saved and restored across recreation, so a recreated activity
 * does not open the tab again.
 */
package nl.elridex.app.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import dagger.android.support.DaggerAppCompatActivity
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.elridex.app.R
import nl.elridex.app.customtabs.launchInCustomTabs
import nl.elridex.app.di.AppModuleInjector
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.tracking.AuthenticationType
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.auth.AuthenticationFlow
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.usecase.auth.LoginResult
import nl.elridex.domain.usecase.auth.LoginUserUseCase
import nl.elridex.domain.usecase.auth.ProcessLoginResultUseCase

/*
 * Starts the login or account creation flow in a Custom Tab and handles the
 * redirect back into the app, keeping the authorization state across restarts.
 */
class AuthenticationActivity : DaggerAppCompatActivity(), CoroutineScope {

    @Inject
    lateinit var handleLoginResultUseCase: ProcessLoginResultUseCase

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    /**
     * The context holds only a dispatcher and no Job, so coroutines launched here are not tied to
     * the activity's lifecycle.
     */
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.IO

    private var authorizationStarted: Boolean = false
    private var authIntent: Intent? = null
    private var authState: AuthenticationState? = null
    /**
     * A new id is generated per instance but is replaced by the restored one, so every analytics
     * event in one sign-in carries the same session id.
     */
    private var authSessionId: String = UUID.randomUUID().toString()
    private var authFlow: AuthenticationFlow = AuthenticationFlow.Login

    /**
     * Saved state takes priority over the launching intent's extras; on first creation the saved
     * state is null, so the extras are used.
     */
    private fun extractBundle(bundle: Bundle?) {
        val intent = bundle ?: intent.extras
        if (intent == null) {
            ElriDexLogger.warn(TAG()) { "No stored state - unable to handle response" }
            finish()
            return
        }

        authIntent = intent.getParcelable(AUTH_INTENT_KEY)
        authorizationStarted = intent.getBoolean(AUTH_STARTED_KEY)

        // The start intent never carries a session id, so on first launch the random id generated
        // above is kept.
        intent.getString(AUTH_INTENT_SESSION_KEY)?.let { authSessionId = it }

        // The type check skips missing or mismatched values, leaving the defaults: a null state
        // and the Login flow.
        intent.getSerializable(AUTH_STATE_KEY).let { serializedAuthState ->
            if (serializedAuthState is AuthenticationState) {
                authState = serializedAuthState
            }
        }

        intent.getSerializable(AUTH_FLOW_KEY).let { serializedAuthFlow ->
            if (serializedAuthFlow is AuthenticationFlow) {
                authFlow = serializedAuthFlow
            }
        }
    }

    private suspend fun handleAuthorizationCanceled() {
        handleLoginResultUseCase(LoginResult.Canceled)
        analyticsUseCase.trackAction(AnalyticsKey.AuthenticatieGeannuleerd, TrackingParam.AuthenticatieSessie(authSessionId))
    }

    private suspend fun handleAuthorizationComplete(uri: Uri) {
        try {
            handleLoginResultUseCase(LoginResult.Complete(uri, authState))
            analyticsUseCase.trackAction(AnalyticsKey.AuthenticatieGeslaagd, TrackingParam.AuthenticatieSessie(authSessionId))
        } catch (e: Throwable) {
            ElriDexLogger.error(TAG(), e) { "Authentication failed." }
            analyticsUseCase.trackAction(AnalyticsKey.AuthenticatieGefaald, TrackingParam.AuthenticatieSessie(authSessionId))
        }
    }

    private fun onAuthorizationResult(uri: Uri?) {
        // launch returns immediately, so finish() does not wait for the result handling;
        // NonCancellable lets the use case and tracking run to completion regardless of
        // cancellation.
        launch {
            withContext(NonCancellable) {
                if (uri != null) {
                    handleAuthorizationComplete(uri)
                } else {
                    handleAuthorizationCanceled()
                }
            }
        }
        finish()
    }

    private fun startAuthOnCustomTab(uri: Uri, authIntentOptions: Bundle?) {
        uri.launchInCustomTabs(this@AuthenticationActivity, authIntentOptions)
    }

    /**
     * The injected fields are filled during super.onCreate, so the injector must be provided
     * before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(AppModuleInjector::class.java)
        super.onCreate(savedInstanceState)

        extractBundle(savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, onResume would still read the original start intent and treat the
        // redirect as a cancel.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        try {
            if (!authorizationStarted) {
                val authRequestOptions = authIntent?.extras
                // For example, a query "client_id=a" becomes "client_id=a&ui_locales=nl-NL"; if
                // authIntent or its data is null, no tab opens, but the flag is still set and the
                // start is still tracked.
                authIntent?.data?.buildUpon()?.appendQueryParameter("ui_locales", "nl-NL")?.build()?.let {
                    startAuthOnCustomTab(it, authRequestOptions)
                }
                // Setting the flag before returning makes the next resume, after the user leaves
                // the tab, handle the result instead of opening the tab again.
                authorizationStarted = true
                val authenticationType = when (authFlow) {
                    AuthenticationFlow.Login -> AuthenticationType.Inloggen
                    AuthenticationFlow.CreateAccount -> AuthenticationType.Registreren
                }

                analyticsUseCase.trackAction(
                    AnalyticsKey.AuthenticatieGestart,
                    TrackingParam.AuthenticatieType(authenticationType),
                    TrackingParam.AuthenticatieSessie(authSessionId),
                )
                return
            }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Unable to start authorization intent." }
            // An ActivityNotFoundException shows the missing tab support message; any other
            // exception shows the generic start message.
            val errorMessage = (e as? ActivityNotFoundException)?.let {
                R.string.activity_auth_missing_tab_support_help
            } ?: R.string.activity_auth_missing_start_intent_help
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // This is the redirect intent if onNewIntent ran; otherwise it is the start intent, whose
        // data is null, so returning without a redirect counts as a cancel.
        val authIntentResponse = intent

        onAuthorizationResult(authIntentResponse.data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same keys that extractBundle reads, so a recreated activity resumes at the same
        // step.
        outState.putParcelable(AUTH_INTENT_KEY, authIntent)
        outState.putSerializable(AUTH_STATE_KEY, authState)
        outState.putSerializable(AUTH_FLOW_KEY, authFlow)
        outState.putBoolean(AUTH_STARTED_KEY, authorizationStarted)
        outState.putString(AUTH_INTENT_SESSION_KEY, authSessionId)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The started flag is not included here, so extractBundle reads it as false and the first
         * resume opens the tab.
         */
        fun createAuthenticationStartIntent(context: Context, loginPromptParams: LoginUserUseCase.Companion.LoginPromptParams): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                putExtra(AUTH_INTENT_KEY, loginPromptParams.intent)
                putExtra(AUTH_FLOW_KEY, loginPromptParams.flow)
                putExtra(AUTH_STATE_KEY, loginPromptParams.state)
            }
        }

        fun createResponseHandlingIntent(context: Context, uri: Uri?): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                data = uri
                // Together these flags deliver the redirect to the existing instance through
                // onNewIntent and clear any activities above it in the task.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        private const val AUTH_INTENT_KEY = "authIntent"
        private const val AUTH_STATE_KEY = "authState"
        private const val AUTH_FLOW_KEY = "authFlow"
        private const val AUTH_STARTED_KEY = "authStarted"
        private const val AUTH_INTENT_SESSION_KEY = "authSessionId"
    }
}

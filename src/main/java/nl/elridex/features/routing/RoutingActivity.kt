/*
 * Entry point for deeplinks. It matches the incoming URI to a DeeplinkRoute, may detour through
 * onboarding, and then forwards to a home tab, a remote DynamicUI modal, login, the address
 * request flow, the deeplink handler or MainActivity. Most destinations go through
 * routeToActivity, which copies the current intent's URI and extras onto the target and finishes
 * this activity. The address request route is the exception: it asks RoutingViewModel to load a
 * module and forwards only when the observed status reports success. onNewIntent repeats the
 * matching for a new intent without the onboarding check.
 */
package nl.elridex.features.routing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.addressrequest.AddressRequestProviderInterface
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.activity.IntentActionHandler.Companion.applyIntentActionToIntent
import nl.elridex.app.di.ModuleInjector
import nl.elridex.app.dynamicui.ScreenReference
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.routing.DeeplinkRoute
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.dynamicui.DynamicUIModalActivity
import nl.elridex.features.databinding.ActivityRoutingBinding
import nl.elridex.features.deeplink.DeeplinkHandlerActivity
import nl.elridex.features.di.FeaturesModuleInjector
import nl.elridex.features.main.MainActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Tab
import nl.elridex.core.utils.noOp

public class RoutingActivity :
    ViewBindingNavigationActivity(),
    ViewBindingHolder<ActivityRoutingBinding> by ViewBindingHolderImpl() {

    /**
     * Decides whether onboarding has to run before any route other than Login is handled.
     */
    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    @Inject
    lateinit var viewModel: RoutingViewModel

    /**
     * Convenience overload; the URI and extras still come from the current intent through the
     * overload below.
     */
    private fun routeToActivity(c: Class<*>) {
        routeToActivity(Intent(this, c))
    }

    private fun routeToActivity(intent: Intent) {
        // Any data the target intent already carried is replaced by the deeplink URI, so every
        // destination can read the link itself.
        intent.data = getIntent().data
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // The incoming extras are merged over the target's own, so a key present in both keeps the
        // incoming value. A null bundle becomes an empty one.
        intent.putExtras(getIntent().extras ?: bundleOf())
        startActivity(intent)
        // Finishing keeps the router off the back stack, so Back from the destination does not
        // return here.
        finish()
    }

    /**
     * Null when the intent has no URI; otherwise whatever DeeplinkRoute.match returns, which can
     * also be null for an unknown link.
     */
    private fun getRouteMatchFromIntent(intent: Intent): DeeplinkRoute? =
        intent.data?.let { uri ->
            DeeplinkRoute.match(uri, this)
        }

    /**
     * If the route was not matched (i.e. routeMatch is null), there was no way to use the deeplink and we redirect to the [DeeplinkHandlerActivity]. Otherwise we route to the correct destination with [routeToDestination].
     */
    private fun handleRouteMatch(route: DeeplinkRoute?) {
        if (route == null) {
            ElriDexLogger.warn(TAG()) { "Trying to route to ${intent.data} but no destination found. Routing to deeplink handler activity instead." }
            // Unlike routeToActivity, only the URI is forwarded here, without extras and without
            // the no-animation flag.
            Intent(this, DeeplinkHandlerActivity::class.java).apply { this.data = intent.data }.also {
                startActivity(it)
                finish()
            }
        } else {
            routeToDestination(route)
        }
    }

    /**
     * Returns true when onboarding was started; the caller must then finish and stop routing.
     */
    private fun presentOnboardingIfNeeded(): Boolean {
        if (!onboardingFlowUseCase.shouldStartOnboardingFlow(this)) {
            // No need for onboarding.
            return false
        }
        // Remember the deeplink URI so we can route back here after onboarding
        val deeplinkUri = intent.data
        // The callback relaunches RoutingActivity with the saved URI, so the original link is
        // matched again when the onboarding flow invokes it.
        onboardingFlowUseCase.startOnboardingIfRequired(context = this) {
            val newIntent = Intent(it, RoutingActivity::class.java).apply { data = deeplinkUri }
            it.startActivity(newIntent)
        }
        return true
    }

    /**
     * Does nothing for a non-null URI. onCreate checks isFinishing afterwards to learn whether
     * this already routed.
     */
    private fun routeOnEmptyUri(uri: Uri?) {
        if (uri == null) {
            ElriDexLogger.warn(TAG()) {
                "Trying to route to $uri but it was null. Instead opening main activity."
            }
            routeToMainActivity()
        }
    }

    private fun routeToDestination(route: DeeplinkRoute) {
        ElriDexLogger.debug(TAG()) { "Routing to feature ${route.name}" }

        when (route) {
            DeeplinkRoute.SendTab -> routeToTab(Tab.Send)
            DeeplinkRoute.ReceiveTab -> routeToTab(Tab.Follow)
            DeeplinkRoute.ServiceTab -> routeToTab(Tab.Service)
            DeeplinkRoute.OverviewTab -> routeToTab(Tab.Overview)
            DeeplinkRoute.AccountTab -> routeToTab(Tab.Account)
            // Registered and PasswordReset both open MainActivity without a tab action.
            DeeplinkRoute.Registered -> routeToMainActivity()
            DeeplinkRoute.PasswordReset -> routeToMainActivity()
            DeeplinkRoute.Notifications -> {
                // The three modal routes differ only in their ScreenReference. A null titleResId
                // leaves the title null, while urlRes is always resolved into the remote URL.
                val screen = DynamicUIArguments.FragmentArguments(
                    title = ScreenReference.PushNotifications.titleResId?.let { getString(it) },
                    featureArgs = DynamicUIFeatureArgs.Remote(
                        url = getString(ScreenReference.PushNotifications.urlRes),
                    ),
                )
                routeToActivity(DynamicUIModalActivity.createScreenIntent(this, screen))
            }
            DeeplinkRoute.AddressRequest -> {
                // Nothing is started or finished here; the outcome arrives later through
                // addressRequestIntentStatus, handled in observe().
                viewModel.loadAddressRequestModule()
            }
            DeeplinkRoute.MyMail -> {
                val screen = DynamicUIArguments.FragmentArguments(
                    title = ScreenReference.MyMailLanding.titleResId?.let { getString(it) },
                    featureArgs = DynamicUIFeatureArgs.Remote(
                        url = getString(ScreenReference.MyMailLanding.urlRes),
                    ),
                )
                routeToActivity(DynamicUIModalActivity.createScreenIntent(this, screen))
            }
            DeeplinkRoute.MyMailOverview -> {
                val screen = DynamicUIArguments.FragmentArguments(
                    title = ScreenReference.MyMailLetterOverview.titleResId?.let { getString(it) },
                    featureArgs = DynamicUIFeatureArgs.Remote(
                        url = getString(ScreenReference.MyMailLetterOverview.urlRes),
                    ),
                )
                routeToActivity(DynamicUIModalActivity.createScreenIntent(this, screen))
            }
            DeeplinkRoute.Login -> {
                // The deeplink URI is set here and then set again by routeToActivity, which also
                // copies the extras.
                val loginIntent = AuthenticationActivity.createResponseHandlingIntent(this, intent.data)
                routeToActivity(loginIntent)
            }
        }
    }

    private fun routeToMainActivity() {
        routeToActivity(MainActivity::class.java)
    }

    /**
     * Example: ReceiveTab gives Tab.Follow, which is wrapped in Action.SelectTab and applied to
     * the home intent so the main screen opens on that tab.
     */
    private fun routeToTab(tab: Tab) {
        val mainIntent = FeatureModule.Home(this).get()
        val selectTabIntent = mainIntent.applyIntentActionToIntent(
            IntentActionHandler.IntentAction(Action.SelectTab(tab = tab)),
        )
        routeToActivity(selectTabIntent)
    }

    override val moduleInjector: Class<out ModuleInjector> = FeaturesModuleInjector::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deeplinkUri = intent.data
        val routeMatch = getRouteMatchFromIntent(intent)

        // Login links skip the onboarding check, so an authentication response is handled even if
        // onboarding would otherwise start. Every other link, matched or not, waits until
        // onboarding relaunches this activity.
        if (routeMatch != DeeplinkRoute.Login && presentOnboardingIfNeeded()) {
            finish()
            // Zero animations avoid a visible transition while handing off to onboarding.
            overridePendingTransition(0, 0)
            return
        }

        // Without a URI this starts MainActivity and finishes; onCreate then stops, so
        // handleRouteMatch does not also start DeeplinkHandlerActivity.
        routeOnEmptyUri(deeplinkUri)
        if (isFinishing) return

        // The layout is inflated only once routing continues here, because the address request
        // path may stay on screen to show a loader or an error.
        val mainBinding = ActivityRoutingBinding.inflate(layoutInflater)
        initBinding(mainBinding, this)

        // An unmatched URI goes to DeeplinkHandlerActivity, and a matched one is routed, possibly
        // asynchronously.
        handleRouteMatch(routeMatch)
        observe()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes routeToActivity and handleRouteMatch read the new URI and
        // extras rather than the launch ones.
        setIntent(intent)
        if (intent != null) {
            // A new intent bypasses both onboarding and empty-URI handling. A missing URI gives a
            // null match and therefore opens DeeplinkHandlerActivity.
            getRouteMatchFromIntent(intent).run(::handleRouteMatch)
        } else {
            routeOnEmptyUri(null)
        }
    }

    private fun observe() {
        // Each emission hides the loader first, so only Loading shows it again, and every other
        // status leaves it hidden.
        viewModel.addressRequestIntentStatus.observe(this) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success<*> -> {
                    (status.requireData() as AddressRequestProviderInterface).run {
                        val intent = getAddressRequestIntent(
                            this@RoutingActivity,
                            false,
                        )
                        routeToActivity(intent)
                    }
                }
                is RequestStatus.Error -> {
                    // Retry triggers the same load again and feeds this observer once more; giving
                    // up falls back to MainActivity.
                    errorViewHelper.showError(
                        this,
                        status.error,
                        onRetry = { viewModel.loadAddressRequestModule() },
                        onFailure = { routeToMainActivity() },
                    )
                }
                is RequestStatus.Cancelled, null -> noOp()
            }
        }
    }

    /**
     * Records a Deeplink action through the inherited analyticsUseCase; the base activity decides
     * when track is called.
     */
    override fun track() {
        analyticsUseCase.trackAction(AnalyticsKey.Deeplink)
    }
}

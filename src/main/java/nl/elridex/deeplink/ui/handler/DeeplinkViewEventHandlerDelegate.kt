/*
 * Routes dynamic-UI deeplink events for the regular app. Navigation events open a browser or start
 * a local screen, and error events go straight to the onError callback. Hand-off events are turned
 * into an IntentAction and passed to the shared hand-off helpers of
 * DynamicUIDeeplinkViewEventHandler, which carry the onboarding use case through.
 */
package nl.elridex.deeplink.ui.handler

import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.extensions.openWithBrowserOnly
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.routing.DeeplinkAppRoute
import nl.elridex.deeplink.ui.DeeplinkHandlerBaseActivity
import nl.elridex.deeplink.ui.DynamicUIDeeplinkViewEvent
import nl.elridex.deeplink.ui.handler.DynamicUIDeeplinkViewEventHandler.Companion.toIntentAction

public object DeeplinkViewEventHandlerDelegate : DynamicUIDeeplinkViewEventHandler {

    /**
     * Chooses the target by navigation subtype; the when is the function's value, so every
     * OnNavigate subtype and every DeeplinkAppRoute needs a branch here.
     */
    private fun onNavigate(
        activity: DeeplinkHandlerBaseActivity,
        navigate: DynamicUIDeeplinkViewEvent.OnNavigate,
        ofuc: OnboardingFlowUseCase?
    ) = when (navigate) {
        is DynamicUIDeeplinkViewEvent.OnNavigate.Browser -> {
            navigate.uri.openWithBrowserOnly(activity, null)
        }
        is DynamicUIDeeplinkViewEvent.OnNavigate.LocalAppRoute -> {
            when (navigate.route) {
                DeeplinkAppRoute.Login -> {
                    // Opens authentication with the URI that launched this activity, so the login
                    // screen receives the original deeplink data, which may be null.
                    activity.startActivity(
                        AuthenticationActivity.createResponseHandlingIntent(
                            activity,
                            activity.intent.data
                        )
                    )
                }
            }
        }
    }

    override fun onEvent(
        activity: DeeplinkHandlerBaseActivity,
        event: DynamicUIDeeplinkViewEvent,
        ofuc: OnboardingFlowUseCase?,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit,
        onLoad: (Boolean) -> Unit,
    ): Unit = when (event) {
        is DynamicUIDeeplinkViewEvent.OnNavigate -> onNavigate(activity, event, ofuc)
        is DynamicUIDeeplinkViewEvent.OnError -> onError(event)
        is DynamicUIDeeplinkViewEvent.OnHandOffDeeplink -> {
            activity.handOffActionByIntent(
                intentAction = event.toIntentAction(),
                ofuc = ofuc,
                onError = onError,
            )
        }
    }
}

/*
 * Handles deeplink view events for the instant app. Every navigation event is rejected with
 * InvalidAction, and errors are passed through unchanged. Hand-offs reuse the shared
 * handOffActionByIntent path without an onboarding use case.
 */
package nl.elridex.deeplink.ui.instantapp

import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.deeplink.ui.DeeplinkHandlerBaseActivity
import nl.elridex.deeplink.ui.DynamicUIDeeplinkViewEvent
import nl.elridex.deeplink.ui.handler.DynamicUIDeeplinkViewEventHandler.Companion.toIntentAction
import nl.elridex.deeplink.ui.handler.DynamicUIDeeplinkViewEventHandler

/**
 * Instant app handler: navigation is not supported and is reported as an invalid action.
 */
public object DeeplinkViewEventHandlerInstantAppDelegate : DynamicUIDeeplinkViewEventHandler {
    /**
     * Both navigation subtypes, Browser and LocalAppRoute, report the same InvalidAction through
     * onError instead of opening anything.
     */
    private fun onNavigate(
        activity: DeeplinkHandlerBaseActivity,
        navigate: DynamicUIDeeplinkViewEvent.OnNavigate,
        ofuc: OnboardingFlowUseCase?,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit
    ) = when (navigate) {
        is DynamicUIDeeplinkViewEvent.OnNavigate.Browser -> {
            onError(DynamicUIDeeplinkViewEvent.OnError.InvalidAction)
        }
        is DynamicUIDeeplinkViewEvent.OnNavigate.LocalAppRoute -> {
            onError(DynamicUIDeeplinkViewEvent.OnError.InvalidAction)
        }
    }

    override fun onEvent(
        activity: DeeplinkHandlerBaseActivity,
        event: DynamicUIDeeplinkViewEvent,
        ofuc: OnboardingFlowUseCase?,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit,
        onLoad: (Boolean) -> Unit
    ): Unit = when (event) {
        is DynamicUIDeeplinkViewEvent.OnNavigate -> onNavigate(activity, event, ofuc, onError)
        is DynamicUIDeeplinkViewEvent.OnError -> onError(event)
        is DynamicUIDeeplinkViewEvent.OnHandOffDeeplink -> {
            // ofuc is forced to null, so startActivityAfterOnBoarding starts the resulting intent
            // at once, even when a use case was passed in.
            activity.handOffActionByIntent(
                intentAction = event.toIntentAction(),
                ofuc = null,
                onError = onError
            )
        }
    }
}

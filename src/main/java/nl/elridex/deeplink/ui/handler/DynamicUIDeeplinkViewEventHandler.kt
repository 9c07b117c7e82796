/*
 * Defines how deeplink view events are handled and supplies the shared hand-off path for
 * DeeplinkHandlerBaseActivity. handOffActionByIntent picks the target: when the activity below is
 * an IntentActionHandler, handOffIntentAction asks underlyingIntentActionHandler to build the
 * intent; otherwise the Home feature intent gets the action applied. Both routes end in
 * startActivityAfterOnBoarding, which may defer the start until onboarding finishes.
 */
package nl.elridex.deeplink.ui.handler

import android.content.Intent
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.activity.IntentActionHandler.Companion.applyIntentActionToIntent
import nl.elridex.app.activity.activityBelow
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.deeplink.ui.DeeplinkHandlerBaseActivity
import nl.elridex.deeplink.ui.DynamicUIDeeplinkViewEvent

public interface DynamicUIDeeplinkViewEventHandler {

    public fun onEvent(
        activity: DeeplinkHandlerBaseActivity,
        event: DynamicUIDeeplinkViewEvent,
        ofuc: OnboardingFlowUseCase?,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit,
        onLoad: (Boolean) -> Unit,
    )

    public companion object {

        // Static entry point that forwards to the given handler, so callers can pick the app or
        // instant-app handler at runtime.
        public fun onEvent(
            handler: DynamicUIDeeplinkViewEventHandler,
            activity: DeeplinkHandlerBaseActivity,
            event: DynamicUIDeeplinkViewEvent,
            ofuc: OnboardingFlowUseCase?,
            onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit,
            onLoad: (Boolean) -> Unit,
        ) {
            handler.onEvent(activity, event, ofuc, onError, onLoad)
        }

        // Copies the event's action and deeplinkId into an IntentAction.
        public fun DynamicUIDeeplinkViewEvent.OnHandOffDeeplink.toIntentAction(): IntentActionHandler.IntentAction =
            IntentActionHandler.IntentAction(action, deeplinkId = deeplinkId)
    }

    /**
     * Declared inside the interface, these activity extensions are member extensions and can be
     * called only within an implementing object's scope.
     */
    public fun DeeplinkHandlerBaseActivity.handOffActionByIntent(
        intentAction: IntentActionHandler.IntentAction,
        ofuc: OnboardingFlowUseCase?,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit
    ) {
        if (activityBelow(this) is IntentActionHandler<*>) {
            handOffIntentAction(intentAction, ofuc, onError)
        } else {
            // With no handler below, the action is applied to the Home module's intent instead, so
            // the deeplink still has a destination.
            startActivityAfterOnBoarding(
                FeatureModule.Home(this).get().applyIntentActionToIntent(intentAction),
                ofuc
            )
        }
    }

    public fun DeeplinkHandlerBaseActivity.startActivityAfterOnBoarding(
        intent: Intent,
        ofuc: OnboardingFlowUseCase?,
    ) {
        // Without an onboarding use case the intent is started immediately; with one, it is started
        // once onboarding is done.
        ofuc?.startOnboardingIfRequired(this) { it.startActivity(intent) } ?: startActivity(intent)
    }

    public fun DeeplinkHandlerBaseActivity.handOffIntentAction(
        intentAction: IntentActionHandler.IntentAction,
        ofuc: OnboardingFlowUseCase?,
        onError: (DynamicUIDeeplinkViewEvent.OnError) -> Unit
    ) {
        getIntentAndApplyIntentAction(intentAction)
            ?.let(fun(intent: Intent) {
                startActivityAfterOnBoarding(intent, ofuc)
            })
            ?: run {
                // A null intent means underlyingIntentActionHandler was absent or applied nothing;
                // the UI is then told InvalidAction.
                ElriDexLogger.error(TAG()) { "Unable to hand-off deeplink action" }
                onError(DynamicUIDeeplinkViewEvent.OnError.InvalidAction)
            }
    }

    /**
     * Retrieve the underlyingIntentActionHandler and contribute to the Intent for desired action
     *
     * @return Intent contributed to deeplink action or null when no action could be applied
     */
    public fun DeeplinkHandlerBaseActivity.getIntentAndApplyIntentAction(
        intentAction: IntentActionHandler.IntentAction
    ): Intent? = underlyingIntentActionHandler?.let { intentActionHandler ->
        ElriDexLogger.debug(TAG()) { "${intentActionHandler::class.java.name} is used to handle the intent action" }
        (intentActionHandler as IntentActionHandler<*>).applyIntentActionToIntent(intentActionHandler, intentAction)
    }
}

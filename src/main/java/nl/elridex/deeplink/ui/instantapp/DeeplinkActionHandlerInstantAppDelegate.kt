/*
 * Handles deeplink actions for the instant app, where only remote screen presentation is
 * supported. A remote present-screen action whose route resolves as remote emits a Remote
 * navigation event. Other routes and other action types are logged and emit InvalidAction.
 */
package nl.elridex.deeplink.ui.instantapp

import androidx.lifecycle.MutableLiveData
import nl.elridex.app.utils.LiveEvent
import nl.elridex.deeplink.ui.DeeplinkHandlerViewModel
import nl.elridex.deeplink.ui.DynamicUIDeeplinkViewEvent
import nl.elridex.dynamicui.action.handleAction
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.ApiAction

object DeeplinkActionHandlerInstantAppDelegate {

    /**
     * Shared error path: logs the description and posts InvalidAction, so every rejected route
     * reaches the view the same way.
     */
    internal fun onUnsupportedScreenUrlFound(event: String, eventObserver: MutableLiveData<DynamicUIDeeplinkViewEvent>) {
        ElriDexLogger.error(TAG()) { "Instant app: Unsupported screen url found; $event" }
        eventObserver.value = DynamicUIDeeplinkViewEvent.OnError.InvalidAction
    }

    suspend fun onAction(
        action: ApiAction,
        eventObserver: LiveEvent<DynamicUIDeeplinkViewEvent>,
        options: DeeplinkHandlerViewModel.Companion.Options
    ) = if (action is ApiAction.ApiPresentScreenRemote) {
        // Only the remote branch given to handleAction navigates; the relative, application and
        // on-demand branches each report their route as unsupported.
        action.let { screenAction ->
            screenAction.handleAction(relativeAction = {
                onUnsupportedScreenUrlFound("Unsupported Reroute path-prefix found in url", eventObserver)
            }, onApplicationActionAction = { appRoute ->
                onUnsupportedScreenUrlFound("Unsupported App route found in url: $appRoute", eventObserver)
            }, onDemandActionAction = { onDemandAppRoute ->
                onUnsupportedScreenUrlFound("Unsupported OnDemand App route found in url: $onDemandAppRoute", eventObserver)
            }, onRemoteActionAction = {
                eventObserver.value = DynamicUIDeeplinkViewEvent.OnNavigate.Remote(screenAction)
            })
        }
    } else {
        // Any action type other than ApiPresentScreenRemote ends here with the same InvalidAction
        // event, without its route being examined.
        ElriDexLogger.error(TAG()) { "Unable to handle unsupported deeplink action: $action" }
        eventObserver.value = DynamicUIDeeplinkViewEvent.OnError.InvalidAction
    }
}

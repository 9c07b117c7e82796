/*
 * Routes a remote present-screen action to one of four outcomes picked by handleAction. A shipment
 * key opens the reroute screen, and a built-in app route is presented straight away. An on-demand
 * route first downloads its module and then presents the route. With no route, the action itself
 * becomes a present-screen event. Only the on-demand path runs in a coroutine and touches the
 * loading state; the other three emit their event synchronously on the caller's thread.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.SplitInstallLoader
import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.extension.ShipmentKey
import nl.elridex.dynamicui.extension.handleAction
import nl.elridex.dynamicui.extension.toDynamicUIPresentScreenEvent
import nl.elridex.dynamicui.navigation.DynamicUIAppRoute
import nl.elridex.dynamicui.navigation.DynamicUIOnDemandAppRoute

class PresentScreenRemoteActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewEventRepository: ViewEventRepository,
    private val loadingStateRepository: LoadingStateRepository,
    private val splitInstallLoader: SplitInstallLoader
) {
    /**
     * Exactly one callback is expected per action, chosen by the extension; the result of invoke
     * is whatever handleAction returns.
     */
    operator fun invoke(action: Action.PresentScreenRemote) = action.handleAction(
        onShipmentKeyFound = { shipmentKey -> onDeliveryAppRoute(shipmentKey) },
        onAppRouteFound = { appRoute -> onBuiltInAppRoute(appRoute) },
        onDemandAppRouteFound = { appRoute -> onOnDemandAppRoute(appRoute) },
        onNoRouteFound = { action.onComponent() }
    )

    private fun onDeliveryAppRoute(shipmentKey: ShipmentKey) {
        // The reroute event is sent with a null state, so only the shipment key identifies what to
        // open.
        viewEventRepository.emit(
            DynamicUIViewEvent.ViewEvent.OnOpenRerouteScreen(
                shipmentKey = shipmentKey,
                state = null
            )
        )
    }

    private fun onBuiltInAppRoute(appRoute: DynamicUIAppRoute) {
        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.PresentScreen.App(route = appRoute))
    }

    /**
     * Launched without an explicit dispatcher, so it runs in the scope's own context; the returned
     * Job is not kept by invoke.
     */
    private fun onOnDemandAppRoute(appRoute: DynamicUIOnDemandAppRoute) = coroutineScope.launch {
        // Loading is shown while the module downloads.
        loadingStateRepository.updateWith(LoadingState.Active)
        val result = appRoute.downloadModule(splitInstallLoader)

        // Only navigate when the module download produced a result
        if (result != null) {
            viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.PresentScreen.App(route = appRoute))
        }

        // Runs whether or not the download produced a result, so a null result ends loading
        // without navigating.
        loadingStateRepository.updateWith(LoadingState.Inactive)
    }

    /**
     * Extension on the action so the fallback uses the same present-screen event conversion as the
     * embedded handler.
     */
    private fun Action.PresentScreenRemote.onComponent() {
        viewEventRepository.emit(viewEvent = toDynamicUIPresentScreenEvent())
    }
}

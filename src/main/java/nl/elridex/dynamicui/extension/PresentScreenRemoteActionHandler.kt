/*
 * Routes a remote present-screen action to exactly one of four callbacks. A shipment key derived
 * from the action takes precedence. Otherwise the URL path is matched against app routes and then
 * against on-demand routes, and onNoRouteFound runs if neither matches.
 */
package nl.elridex.dynamicui.extension

import android.net.Uri
import java.util.Locale
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.navigation.DynamicUIAppRoute
import nl.elridex.dynamicui.navigation.DynamicUIOnDemandAppRoute
import nl.elridex.dynamicui.navigation.LocalRoute

internal fun Action.PresentScreenRemote.handleAction(
    onShipmentKeyFound: (shipmentKey: ShipmentKey) -> Unit,
    onAppRouteFound: (dynamicUIRoute: DynamicUIAppRoute) -> Unit,
    onDemandAppRouteFound: (dynamicUIOnDemandRoute: DynamicUIOnDemandAppRoute) -> Unit,
    onNoRouteFound: () -> Unit,
) {
    val shipmentKey = toShipmentKey()
    if (shipmentKey == null) {
        val uri = Uri.parse(url)
        // Route paths are lowercased with the default locale and compared to the cleaned URI path.
        // A null path never matches, and the first route in declaration order wins.
        val dynamicUIRoute = DynamicUIAppRoute.values().find { route -> route.path.lowercase(Locale.getDefault()) == uri.path?.let { LocalRoute.cleanUriPath(it) } }
        if (dynamicUIRoute != null) {
            onAppRouteFound.invoke(dynamicUIRoute)
        } else {
            val dynamicUIOnDemandRoute = DynamicUIOnDemandAppRoute.values().find { route -> route.path.lowercase(Locale.getDefault()) == uri.path?.let { LocalRoute.cleanUriPath(it) } }
            if (dynamicUIOnDemandRoute != null) {
                onDemandAppRouteFound.invoke(dynamicUIOnDemandRoute)
            } else {
                onNoRouteFound.invoke()
            }
        }
    } else {
        onShipmentKeyFound.invoke(shipmentKey)
    }
}

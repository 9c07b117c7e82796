/*
 * Routes a remote present-screen action to one of four callbacks, and exactly one fires per call.
 * A shipment key derived from the action wins first. Otherwise the URL path is cleaned and
 * compared with the lowercased paths of the regular app routes, then with those of the on-demand
 * routes. The first match is reported, and onNoRouteFound fires when nothing matches.
 */
package nl.elridex.dynamicui.action

import android.net.Uri

import java.util.Locale

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.extension.ShipmentKey
import nl.elridex.dynamicui.extension.toShipmentKey
import nl.elridex.dynamicui.navigation.DynamicUIAppRoute
import nl.elridex.dynamicui.navigation.DynamicUIOnDemandAppRoute
import nl.elridex.dynamicui.navigation.LocalRoute

/**
 * Handles toShipmentKey as well as local routes, shipments that cannot be converted to shipment keys try to parse the URL into a local route
 */
fun Action.PresentScreenRemote.handleAction(
    onShipmentKeyFound: (shipmentKey: ShipmentKey) -> Unit,
    onAppRouteFound: (route: DynamicUIAppRoute) -> Unit,
    onDemandAppRouteFound: (route: DynamicUIOnDemandAppRoute) -> Unit,
    onNoRouteFound: () -> Unit,
) {
    val originShipmentKey = toShipmentKey()
    if (originShipmentKey != null) {
        onShipmentKeyFound(originShipmentKey)
    } else {
        val uri = Uri.parse(url)
        // When the URI has no path, uriString is null, so no route can match and onNoRouteFound
        // fires.
        val uriString = uri.path?.let { LocalRoute.cleanUriPath(it) }

        // Only the route side is lowercased here; uriString is compared exactly as cleanUriPath
        // returns it.
        val path = DynamicUIAppRoute.values().find {
            it.path.lowercase(
                Locale.getDefault(),
            ) == uriString
        }

        if (path != null) {
            onAppRouteFound(path)
        } else {
            // Regular routes are checked first, so a path present in both enums resolves to the
            // regular route.
            val onDemandPath = DynamicUIOnDemandAppRoute.values().find {
                it.path.lowercase(
                    Locale.getDefault(),
                ) == uriString
            }
            if (onDemandPath != null) {
                onDemandAppRouteFound(onDemandPath)
            } else {
                onNoRouteFound()
            }
        }
    }
}

/*
 * Assigns a TrackingService and a ShipmentWidgetUpdateBroadcaster directly into the matching
 * fields of a FeaturesInitializer. Each setter overwrites its field without a null check, so both
 * must run before either field is used.
 */
package nl.elridex.features;

import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster;
import nl.elridex.app.tracking.TrackingService;

public abstract class FeaturesInitializer_MembersInjector {
    public static void injectTrackingService(FeaturesInitializer instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    public static void injectShipmentWidgetUpdateBroadcaster(FeaturesInitializer instance,
                                                             ShipmentWidgetUpdateBroadcaster shipmentWidgetUpdateBroadcaster) {
        instance.shipmentWidgetUpdateBroadcaster = shipmentWidgetUpdateBroadcaster;
    }
}

/*
 * Static setters, one per field, that fill a shipment overview fragment with its mymail, order,
 * split install, tracking and Lorrovia services and its view model. Each writes its field directly
 * with no check, so a null argument leaves that field null. The parameter type is the abstract
 * fragment, so an instance of any subclass can be passed.
 */
package nl.elridex.features.shipment;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.features.mymail.MyMailService;
import nl.elridex.features.order.OrderService;

public final class AbstractShipmentOverviewFragment_MembersInjector {
    public static void injectMymailService(AbstractShipmentOverviewFragment abstractShipmentOverviewFragment, MyMailService myMailService) {
        abstractShipmentOverviewFragment.mymailService = myMailService;
    }

    public static void injectOrderService(AbstractShipmentOverviewFragment abstractShipmentOverviewFragment, OrderService orderService) {
        abstractShipmentOverviewFragment.orderService = orderService;
    }

    public static void injectSplitInstallLoader(AbstractShipmentOverviewFragment abstractShipmentOverviewFragment, SplitInstallLoader splitInstallLoader) {
        abstractShipmentOverviewFragment.splitInstallLoader = splitInstallLoader;
    }

    public static void injectTrackingService(AbstractShipmentOverviewFragment abstractShipmentOverviewFragment, TrackingService trackingService) {
        abstractShipmentOverviewFragment.trackingService = trackingService;
    }

    public static void injectLorroviaService(AbstractShipmentOverviewFragment abstractShipmentOverviewFragment, LorroviaService lorroviaService) {
        abstractShipmentOverviewFragment.lorroviaService = lorroviaService;
    }

    /**
     * The field takes a ShipmentOverviewViewModel, the same type that both shipment overview
     * module factories return.
     */
    public static void injectViewModel(AbstractShipmentOverviewFragment abstractShipmentOverviewFragment, ShipmentOverviewViewModel shipmentOverviewViewModel) {
        abstractShipmentOverviewFragment.viewModel = shipmentOverviewViewModel;
    }
}

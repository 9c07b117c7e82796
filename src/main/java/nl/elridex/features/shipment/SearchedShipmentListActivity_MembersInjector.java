/*
 * Static setters that fill a searched shipment list activity with its mymail, order and tracking
 * services and its view model. Each assigns its field directly and checks nothing, so they must
 * run before the activity reads those fields.
 */
package nl.elridex.features.shipment;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.features.mymail.MyMailService;
import nl.elridex.features.order.OrderService;

public final class SearchedShipmentListActivity_MembersInjector {
    public static void injectMymailService(SearchedShipmentListActivity searchedShipmentListActivity, MyMailService myMailService) {
        searchedShipmentListActivity.mymailService = myMailService;
    }

    public static void injectOrderService(SearchedShipmentListActivity searchedShipmentListActivity, OrderService orderService) {
        searchedShipmentListActivity.orderService = orderService;
    }

    public static void injectTrackingService(SearchedShipmentListActivity searchedShipmentListActivity, TrackingService trackingService) {
        searchedShipmentListActivity.trackingService = trackingService;
    }

    /**
     * Takes the view model type that the searched shipment list module factory returns.
     */
    public static void injectViewModel(SearchedShipmentListActivity searchedShipmentListActivity, SearchedShipmentListViewModel searchedShipmentListViewModel) {
        searchedShipmentListActivity.viewModel = searchedShipmentListViewModel;
    }
}

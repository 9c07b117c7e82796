/*
 * Three static setters each assign one dependency to the matching field of a
 * HandlePaymentResultActivity: the order service, the view model or the tracking service. They
 * keep no state and need no call order, and each call overwrites what the field held before.
 */
package nl.elridex.features.payment;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.features.order.OrderService;

public final class HandlePaymentResultActivity_MembersInjector {

    public static void injectOrderService(HandlePaymentResultActivity instance, OrderService orderService) {
        instance.orderService = orderService;
    }

    public static void injectViewModel(HandlePaymentResultActivity instance, HandlePaymentResultViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectTrackingService(HandlePaymentResultActivity instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }
}

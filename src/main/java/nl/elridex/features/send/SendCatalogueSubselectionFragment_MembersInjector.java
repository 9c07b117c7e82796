/*
 * Fills the subselection fragment's orderService field with the supplied order service during
 * member injection.
 */
package nl.elridex.features.send;

import nl.elridex.features.order.OrderService;

public final class SendCatalogueSubselectionFragment_MembersInjector {
    public static void injectOrderService(SendCatalogueSubselectionFragment instance, OrderService orderService) {
        instance.orderService = orderService;
    }
}

/*
 * Two setters fill the catalogue-selection fragment's orderService and viewModel fields from
 * injection. They are independent and write nothing else.
 */
package nl.elridex.features.send;

import nl.elridex.features.order.OrderService;

public final class SendCatalogueSelectionFragment_MembersInjector {
    public static void injectOrderService(SendCatalogueSelectionFragment instance, OrderService orderService) {
        instance.orderService = orderService;
    }

    public static void injectViewModel(SendCatalogueSelectionFragment instance, SendCatalogueSelectionViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}

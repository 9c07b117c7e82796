/*
 * Static provision method that builds the catalogue-selection view model through the send-parcel
 * module. It passes the fragment and the send, prices and website services in that order.
 */
package nl.elridex.features.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.prices.PricesService;

public abstract class SendParcelModule_ProvideSendCatalogueSelectionViewModelFactory implements Factory<SendCatalogueSelectionViewModel> {
    public static SendCatalogueSelectionViewModel provideSendCatalogueSelectionViewModel(SendParcelModule instance, SendCatalogueSelectionFragment fragment, SendService sendService, PricesService pricesService, WebsiteService websiteService) {
        SendCatalogueSelectionViewModel provideSendCatalogueSelectionViewModel = instance.provideSendCatalogueSelectionViewModel(fragment, sendService, pricesService, websiteService);
        // If the module method returns null, checkNotNullFromProvides throws instead of returning.
        return Preconditions.checkNotNullFromProvides(provideSendCatalogueSelectionViewModel);
    }
}

/*
 * Static step that asks the searched shipment list module for its view model. It passes the
 * activity, the mailbox, order and authentication services, the feature preferences and the A/B
 * test service, in that order.
 */
package nl.elridex.features.shipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.abtest.ABTestService;
import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.auth.AuthenticationService;

public abstract class SearchedShipmentListModule_ProvideViewModelFactory implements Factory<SearchedShipmentListViewModel> {
    public static SearchedShipmentListViewModel provideViewModel(SearchedShipmentListModule searchedShipmentListModule, SearchedShipmentListActivity searchedShipmentListActivity, MailboxService mailboxService, OrderService orderService, AuthenticationService authenticationService, FeaturesPreferences featuresPreferences, ABTestService aBTestService) {
        // A null result from the module makes checkNotNullFromProvides throw a
        // NullPointerException, so callers always get a non-null view model.
        return (SearchedShipmentListViewModel) Preconditions.checkNotNullFromProvides(searchedShipmentListModule.provideViewModel(searchedShipmentListActivity, mailboxService, orderService, authenticationService, featuresPreferences, aBTestService));
    }
}

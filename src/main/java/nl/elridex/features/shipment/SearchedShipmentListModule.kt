/*
 * Supplies SearchedShipmentListActivity's view model through Dagger, keyed to the activity so it
 * survives configuration changes. The factory reads the mailbox from the activity's intent and
 * passes it, with the injected services, to the view model constructor.
 */
package nl.elridex.features.shipment

import nl.elridex.features.shipment.SearchedShipmentsListActivityKt.MAIL_BOX
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.app.abtest.ABTestService
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.order.OrderService
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.store.Mailbox
import nl.elridex.services.services.auth.AuthenticationService

@Module
public class SearchedShipmentListModule {

    @Provides
    public fun provideViewModel(
        activity: SearchedShipmentListActivity,
        mailboxService: MailboxService,
        orderService: OrderService,
        authenticationService: AuthenticationService,
        featuresPreferences: FeaturesPreferences,
        abTestService: ABTestService
    ): SearchedShipmentListViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If fromString yields null, this cast to a non-null Mailbox throws while the view
                // model is being created.
                val mailbox = Mailbox.fromString(activity.intent.getStringExtra(MAIL_BOX)) as Mailbox
                // The factory ignores modelClass and always builds SearchedShipmentListViewModel.
                @Suppress("UNCHECKED_CAST")
                return SearchedShipmentListViewModel(
                    mailboxService,
                    orderService,
                    authenticationService,
                    featuresPreferences,
                    abTestService,
                    mailbox
                ) as T
            }
        }
        // The factory runs only when the activity has no stored instance yet, so the mailbox is
        // read once per view model, not on every injection.
        return ViewModelProvider(activity, factory).get(SearchedShipmentListViewModel::class.java)
    }
}

/*
 * Builds the shipment overview view model for a fragment by handing a ViewModelProvider an
 * anonymous factory that passes the supplied services straight into the ShipmentOverviewViewModel
 * constructor, together with the fixed Mailbox.Receiver value. Because the provider is scoped to
 * the fragment, the factory runs only when the fragment's store holds no instance yet, and later
 * calls return that stored instance.
 */
package nl.elridex.features.shipment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.abtest.ABTestService
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.order.OrderService
import nl.elridex.features.send.SendService
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.selfiestamp.SelfieStampService
import nl.elridex.services.services.send.SendApiService
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase
import nl.elridex.services.services.store.Mailbox
import nl.elridex.services.services.auth.AuthenticationService

/**
 * Module for handling dependency injection for the ShipmentOverview View's View/ViewModel
 */
class ShipmentOverviewModule {

    /**
     * The services passed here are used only when the factory actually runs, so if a view model
     * already exists for this fragment they are ignored and the existing instance comes back
     * unchanged.
     */
    fun provideViewModel(
        fragment: ShipmentOverviewFragment,
        myMailService: MyMailService,
        mailboxService: MailboxService,
        sendApiService: SendApiService,
        orderService: OrderService,
        authenticationService: AuthenticationService,
        selfieStampService: SelfieStampService,
        sendACardService: SendACardApiService,
        sendService: SendService,
        featuresPreferences: FeaturesPreferences,
        shipmentFeedbackUseCase: ShipmentFeedbackUseCase,
        splitInstallLoader: SplitInstallLoader,
        abTestService: ABTestService,
        analyticsService: AnalyticsUseCase,
    ): ShipmentOverviewViewModel {
        // Calling get with the ShipmentOverviewViewModel class both looks up and stores the
        // instance under that class, so each fragment shares one view model across calls.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The requested modelClass is never inspected, so this factory builds a
                // ShipmentOverviewViewModel for any class it is asked for.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast to T is unchecked because of type erasure, and it only holds
                    // because get above always asks for ShipmentOverviewViewModel; the constructor
                    // argument order also differs from this method's parameter order, so new
                    // services must be placed by constructor position.
                    @Suppress("UNCHECKED_CAST")
                    return ShipmentOverviewViewModel(
                        mailboxService,
                        myMailService,
                        sendApiService,
                        orderService,
                        authenticationService,
                        featuresPreferences,
                        selfieStampService,
                        sendACardService,
                        sendService,
                        splitInstallLoader,
                        shipmentFeedbackUseCase,
                        Mailbox.Receiver,
                        abTestService,
                        analyticsService,
                    ) as T
                }
            },
        ).get(ShipmentOverviewViewModel::class.java)
    }
}

/*
 * Builds the shipment overview view model for the sender fragment. The given services are captured
 * by an anonymous ViewModelProvider.Factory scoped to the fragment, which creates a
 * ShipmentOverviewViewModel fixed to Mailbox.Sender. The provider keeps that instance in the
 * fragment's view model store and returns it on later calls, for example across configuration
 * changes, instead of building a new one.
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

class ShipmentSenderOverviewModule {

    /**
     * The factory only uses these dependencies when the provider has no stored instance yet. On
     * later calls the arguments passed here are ignored and the existing model comes back
     * unchanged.
     */
    fun provideViewModel(
        fragment: ShipmentSenderOverviewFragment,
        mailboxService: MailboxService,
        myMailService: MyMailService,
        sendApiService: SendApiService,
        orderService: OrderService,
        authenticationService: AuthenticationService,
        selfieStampService: SelfieStampService,
        sendACardService: SendACardApiService,
        sendService: SendService,
        featuresPreferences: FeaturesPreferences,
        splitInstallLoader: SplitInstallLoader,
        shipmentFeedbackUseCase: ShipmentFeedbackUseCase,
        abTestService: ABTestService,
        analyticsService: AnalyticsUseCase,
    ): ShipmentOverviewViewModel =
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create ignores modelClass and always builds a
                // ShipmentOverviewViewModel. It holds only because the provider below requests
                // exactly that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T: ViewModel> create(modelClass: Class<T>): T = ShipmentOverviewViewModel(
                    mailboxService = mailboxService,
                    myMailService = myMailService,
                    sendApiService = sendApiService,
                    orderService = orderService,
                    authenticationService = authenticationService,
                    featuresPreferences = featuresPreferences,
                    selfieStampService = selfieStampService,
                    sendACardService = sendACardService,
                    sendService = sendService,
                    splitInstallLoader = splitInstallLoader,
                    shipmentFeedbackUseCase = shipmentFeedbackUseCase,
                    mailbox = Mailbox.Sender,
                    abTestService = abTestService,
                    analyticsService = analyticsService,
                ) as T
            }
        )[ShipmentOverviewViewModel::class.java]
}

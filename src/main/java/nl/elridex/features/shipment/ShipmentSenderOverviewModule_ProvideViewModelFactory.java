/*
 * Static step that builds a shipment overview view model for the sender fragment through its own
 * module. It returns the same ShipmentOverviewViewModel type as ShipmentOverviewModule's factory
 * and takes fourteen dependencies. Its order differs from that factory's: mailbox comes before
 * mymail, and the split install loader comes before the shipment feedback use case.
 */
package nl.elridex.features.shipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.abtest.ABTestService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.mymail.MyMailService;
import nl.elridex.features.order.OrderService;
import nl.elridex.features.send.SendService;
import nl.elridex.services.services.api.SendACardApiService;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.selfiestamp.SelfieStampService;
import nl.elridex.services.services.send.SendApiService;
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase;
import nl.elridex.services.services.auth.AuthenticationService;

public abstract class ShipmentSenderOverviewModule_ProvideViewModelFactory implements Factory<ShipmentOverviewViewModel> {
    public static ShipmentOverviewViewModel provideViewModel(ShipmentSenderOverviewModule shipmentSenderOverviewModule, ShipmentSenderOverviewFragment shipmentSenderOverviewFragment, MailboxService mailboxService, MyMailService myMailService, SendApiService sendApiService, OrderService orderService, AuthenticationService authenticationService, SelfieStampService selfieStampService, SendACardApiService sendACardApiService, SendService sendService, FeaturesPreferences featuresPreferences, SplitInstallLoader splitInstallLoader, ShipmentFeedbackUseCase shipmentFeedbackUseCase, ABTestService aBTestService, AnalyticsUseCase adobeAnalyticsService) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException. The
        // parameter named adobeAnalyticsService is an AnalyticsUseCase and is passed last.
        return (ShipmentOverviewViewModel) Preconditions.checkNotNullFromProvides(shipmentSenderOverviewModule.provideViewModel(shipmentSenderOverviewFragment, mailboxService, myMailService, sendApiService, orderService, authenticationService, selfieStampService, sendACardApiService, sendService, featuresPreferences, splitInstallLoader, shipmentFeedbackUseCase, aBTestService, adobeAnalyticsService));
    }
}

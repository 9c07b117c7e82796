/*
 * Static step that builds the shipment overview view model through its module from fourteen
 * dependencies: the fragment; the mymail, mailbox, send API, order, authentication, selfie stamp,
 * send-a-card API and send services; the feature preferences; the shipment feedback use case; the
 * split install loader; the A/B test service; and the analytics use case.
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

public abstract class ShipmentOverviewModule_ProvideViewModelFactory implements Factory<ShipmentOverviewViewModel> {
    public static ShipmentOverviewViewModel provideViewModel(ShipmentOverviewModule shipmentOverviewModule, ShipmentOverviewFragment shipmentOverviewFragment, MyMailService myMailService, MailboxService mailboxService, SendApiService sendApiService, OrderService orderService, AuthenticationService authenticationService, SelfieStampService selfieStampService, SendACardApiService sendACardApiService, SendService sendService, FeaturesPreferences featuresPreferences, ShipmentFeedbackUseCase shipmentFeedbackUseCase, SplitInstallLoader splitInstallLoader, ABTestService aBTestService, AnalyticsUseCase adobeAnalyticsService) {
        // The arguments are forwarded in the order they arrive, and the module's result is checked
        // so that null becomes a NullPointerException. The sender overview factory takes the same
        // services in a different order, so arguments cannot be moved between the two by position.
        return (ShipmentOverviewViewModel) Preconditions.checkNotNullFromProvides(shipmentOverviewModule.provideViewModel(shipmentOverviewFragment, myMailService, mailboxService, sendApiService, orderService, authenticationService, selfieStampService, sendACardApiService, sendService, featuresPreferences, shipmentFeedbackUseCase, splitInstallLoader, aBTestService, adobeAnalyticsService));
    }
}

/*
 * Builds the shipment detail view model by passing eight collaborators, from the fragment through
 * the feedback use case, to ShipmentModule.provideShipmentDetailViewModel. The result is returned
 * only after Dagger's null check passes.
 */
package nl.elridex.shipmentdetail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.notification.NotificationUpdateService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.notification.NotificationService;
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase;
import nl.elridex.services.services.user.UserService;

public final class ShipmentModule_ProvideShipmentDetailViewModelFactory implements Factory<ShipmentDetailViewModel> {
  /**
   * Parameters are forwarded in their declared order, fragment first and feedback use case last,
   * so the module method must take them in that same order.
   */
  public static ShipmentDetailViewModel provideShipmentDetailViewModel(ShipmentModule instance,
      DetailsFragment fragment, AnalyticsUseCase analyticsUseCase,
      MailboxService mailboxService, TrackingService trackingService,
      NotificationService notificationService, NotificationUpdateService updateService,
      UserService userService, ShipmentFeedbackUseCase shipmentFeedbackUseCase) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so a
    // null view model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentDetailViewModel(fragment, analyticsUseCase, mailboxService, trackingService, notificationService, updateService, userService, shipmentFeedbackUseCase));
  }

  @Override
  public ShipmentDetailViewModel get() {
    throw new RuntimeException();
  }
}

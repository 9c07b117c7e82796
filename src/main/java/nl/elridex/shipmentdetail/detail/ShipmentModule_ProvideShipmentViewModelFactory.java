/*
 * Builds the shipment view model from the activity, the mailbox service and the tracking service
 * through the module, applying Dagger's null check to the result.
 */
package nl.elridex.shipmentdetail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.TrackingService;
import nl.elridex.services.services.mailbox.MailboxService;

public final class ShipmentModule_ProvideShipmentViewModelFactory implements Factory<ShipmentViewModel> {
  /**
   * The three arguments go to instance.provideShipmentViewModel unchanged; a null from the module
   * raises a NullPointerException.
   */
  public static ShipmentViewModel provideShipmentViewModel(ShipmentModule instance,
      ShipmentActivity activity, MailboxService mailboxService, TrackingService trackingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentViewModel(activity, mailboxService, trackingService));
  }

  @Override
  public ShipmentViewModel get() {
    throw new RuntimeException();
  }
}

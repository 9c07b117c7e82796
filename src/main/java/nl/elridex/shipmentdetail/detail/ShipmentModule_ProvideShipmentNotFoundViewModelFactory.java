/*
 * Builds the not-found screen's view model by forwarding the activity, the analytics use case and
 * the mailbox and preference services to the module. A Dagger null check is applied to the result.
 */
package nl.elridex.shipmentdetail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.mailbox.MailboxService;
import nl.elridex.services.services.preferences.PreferenceService;

public final class ShipmentModule_ProvideShipmentNotFoundViewModelFactory implements Factory<ShipmentNotFoundViewModel> {
  public static ShipmentNotFoundViewModel provideShipmentNotFoundViewModel(ShipmentModule instance,
      ShipmentNotFoundActivity activity, AnalyticsUseCase adobeAnalyticsService,
      MailboxService mailboxService, PreferenceService preferenceService) {
    // Returns the module's object itself; checkNotNullFromProvides throws a NullPointerException
    // only when that object is null.
    return Preconditions.checkNotNullFromProvides(instance.provideShipmentNotFoundViewModel(activity, adobeAnalyticsService, mailboxService, preferenceService));
  }

  @Override
  public ShipmentNotFoundViewModel get() {
    throw new RuntimeException();
  }
}

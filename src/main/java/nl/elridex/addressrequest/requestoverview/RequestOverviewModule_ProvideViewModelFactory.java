/*
 * Static helper that gets a RequestOverviewViewModel from RequestOverviewModule. It forwards the
 * fragment together with the address-request, tracking, authentication and preference services, in
 * that order. The fragment's members injector then receives the result.
 */
package nl.elridex.addressrequest.requestoverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.addressrequest.services.AddressRequestService;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.preferences.PreferenceService;

public abstract class RequestOverviewModule_ProvideViewModelFactory implements Factory<RequestOverviewViewModel> {

  public static RequestOverviewViewModel provideViewModel(RequestOverviewModule instance,
      RequestOverviewFragment fragment, AddressRequestService addressRequestService,
      TrackingService trackingService, AuthenticationService authenticationService,
      PreferenceService preferenceService) {
    // The arguments are forwarded in the same order as the module method's parameters. A null view
    // model from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, addressRequestService, trackingService, authenticationService, preferenceService));
  }
}

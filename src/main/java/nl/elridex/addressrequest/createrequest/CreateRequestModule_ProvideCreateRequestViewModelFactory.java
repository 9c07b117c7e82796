/*
 * Static provider that calls the module's provideCreateRequestViewModel with the fragment, the
 * request service and the tracking service. The result then goes through checkNotNullFromProvides,
 * so a null view model throws instead of reaching the fragment.
 */
package nl.elridex.addressrequest.createrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.addressrequest.services.AddressRequestService;
import nl.elridex.app.tracking.TrackingService;

public abstract class CreateRequestModule_ProvideCreateRequestViewModelFactory implements Factory<CreateRequestViewModel> {
  public static CreateRequestViewModel provideCreateRequestViewModel(
      CreateRequestModule instance, CreateRequestFragment createRequestFragment,
      AddressRequestService addressRequestService, TrackingService trackingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateRequestViewModel(createRequestFragment, addressRequestService, trackingService));
  }
}

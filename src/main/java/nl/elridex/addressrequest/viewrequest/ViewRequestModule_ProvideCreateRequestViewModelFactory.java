/*
 * Supplies ViewRequestViewModel by passing the fragment, reply service, hand-off service and
 * request service to the module's method, in that order, and returning its result.
 */
package nl.elridex.addressrequest.viewrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.addressrequest.services.AddressReplyService;
import nl.elridex.addressrequest.services.AddressRequestService;
import nl.elridex.app.navigation.ModuleHandOffService;

public abstract class ViewRequestModule_ProvideCreateRequestViewModelFactory implements Factory<ViewRequestViewModel> {
   public static ViewRequestViewModel provideCreateRequestViewModel(ViewRequestModule module,
         ViewRequestFragment fragment, AddressReplyService addressReplyService,
         ModuleHandOffService moduleHandOffService, AddressRequestService addressRequestService) {
      // A null result from the module raises NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromProvides(module.provideCreateRequestViewModel(fragment, addressReplyService, moduleHandOffService, addressRequestService));
   }
}

/*
 * Supplies the replies screen's ViewModel by passing the fragment, reply service and hand-off
 * service to the module's method and returning what the module builds.
 */
package nl.elridex.addressrequest.viewallreplies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.addressrequest.services.AddressReplyService;
import nl.elridex.app.navigation.ModuleHandOffService;

public abstract class ViewAllRepliesModule_ProvideCreateRequestViewModelFactory implements Factory<ViewAllRepliesViewModel> {
   public static ViewAllRepliesViewModel provideCreateRequestViewModel(ViewAllRepliesModule module,
         ViewAllRepliesFragment fragment, AddressReplyService addressReplyService,
         ModuleHandOffService moduleHandOffService) {
      // Throws NullPointerException if the module method returns null.
      return Preconditions.checkNotNullFromProvides(module.provideCreateRequestViewModel(fragment, addressReplyService, moduleHandOffService));
   }
}

/*
 * Produces the choose-type view model for Dagger. The constructor stores the module and Providers
 * for the fragment, the order service, the send-a-card API service and the files directory. Each
 * get() resolves them and passes them to the static provideViewModel, which forwards to the module
 * and rejects a null result. The order service comes before the API service here, the reverse of
 * the choose-bank factory.
 */
package nl.elridex.features.sendacard.choosetype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.api.SendACardApiService;

public final class SendACardChooseTypeModule_ProvideViewModelFactory implements Factory<SendACardChooseTypeViewModel> {
  public static SendACardChooseTypeViewModel provideViewModel(SendACardChooseTypeModule instance,
      SendACardChooseTypeFragment fragment, OrderService orderService,
      SendACardApiService sendACardApiService, File filesDir) {
    // Preconditions.checkNotNullFromProvides returns the value unchanged, or throws a
    // NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, orderService, sendACardApiService, filesDir));
  }

  @Override
  public SendACardChooseTypeViewModel get() {
    // Providers are resolved on every call, so nothing is cached by this factory.
    return provideViewModel(instance, fragment.get(), orderServiceProvider.get(), sendACardApiServiceProvider.get(), filesDirProvider.get());
  }

  private final SendACardChooseTypeModule instance;

  private final javax.inject.Provider<SendACardChooseTypeFragment> fragment;

  private final javax.inject.Provider<OrderService> orderServiceProvider;

  private final javax.inject.Provider<SendACardApiService> sendACardApiServiceProvider;

  private final javax.inject.Provider<File> filesDirProvider;

  public SendACardChooseTypeModule_ProvideViewModelFactory(SendACardChooseTypeModule instance,
      javax.inject.Provider<SendACardChooseTypeFragment> fragment,
      javax.inject.Provider<OrderService> orderServiceProvider,
      javax.inject.Provider<SendACardApiService> sendACardApiServiceProvider,
      javax.inject.Provider<File> filesDirProvider) {
    this.instance = instance;
    this.fragment = fragment;
    this.orderServiceProvider = orderServiceProvider;
    this.sendACardApiServiceProvider = sendACardApiServiceProvider;
    this.filesDirProvider = filesDirProvider;
  }
}

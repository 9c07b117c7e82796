/*
 * Supplies the edit-front view model for Dagger. The module and Providers for the fragment, the
 * order service and the files directory are stored once in the constructor. Each get() resolves
 * all three providers and passes them, in that order, through the static provideViewModel to the
 * module.
 */
package nl.elridex.features.sendacard.editfront;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.order.OrderService;

public final class SendACardEditFrontModule_ProvideViewModelFactory implements Factory<SendACardEditFrontViewModel> {
  public static SendACardEditFrontViewModel provideViewModel(SendACardEditFrontModule instance,
      SendACardEditFrontFragment fragment, OrderService orderService, File filesDir) {
    // Wraps the module call so that a null view model fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, orderService, filesDir));
  }

  @Override
  public SendACardEditFrontViewModel get() {
    return provideViewModel(instance, fragment.get(), orderServiceProvider.get(), filesDirProvider.get());
  }

  private final SendACardEditFrontModule instance;

  private final javax.inject.Provider<SendACardEditFrontFragment> fragment;

  private final javax.inject.Provider<OrderService> orderServiceProvider;

  private final javax.inject.Provider<File> filesDirProvider;

  public SendACardEditFrontModule_ProvideViewModelFactory(SendACardEditFrontModule instance,
      javax.inject.Provider<SendACardEditFrontFragment> fragment,
      javax.inject.Provider<OrderService> orderServiceProvider,
      javax.inject.Provider<File> filesDirProvider) {
    this.instance = instance;
    this.fragment = fragment;
    this.orderServiceProvider = orderServiceProvider;
    this.filesDirProvider = filesDirProvider;
  }
}

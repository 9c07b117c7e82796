/*
 * Builds the edit-content view model for Dagger from the module plus Providers for the fragment,
 * the order service and the files directory. Each get() resolves all three providers anew and
 * calls the static provideViewModel. That method forwards them to the module's method in the same
 * argument order.
 */
package nl.elridex.features.sendacard.editcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.order.OrderService;

public final class SendACardEditContentModule_ProvideViewModelFactory implements Factory<SendACardEditContentViewModel> {
  public static SendACardEditContentViewModel provideViewModel(SendACardEditContentModule instance,
      SendACardEditContentFragment fragment, OrderService orderService, File filesDir) {
    // Throws a NullPointerException if the module yields null, so this path never injects a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, orderService, filesDir));
  }

  @Override
  public SendACardEditContentViewModel get() {
    return provideViewModel(instance, fragment.get(), orderServiceProvider.get(), filesDirProvider.get());
  }

  private final SendACardEditContentModule instance;

  private final javax.inject.Provider<SendACardEditContentFragment> fragment;

  private final javax.inject.Provider<OrderService> orderServiceProvider;

  private final javax.inject.Provider<File> filesDirProvider;

  public SendACardEditContentModule_ProvideViewModelFactory(SendACardEditContentModule instance,
      javax.inject.Provider<SendACardEditContentFragment> fragment,
      javax.inject.Provider<OrderService> orderServiceProvider,
      javax.inject.Provider<File> filesDirProvider) {
    this.instance = instance;
    this.fragment = fragment;
    this.orderServiceProvider = orderServiceProvider;
    this.filesDirProvider = filesDirProvider;
  }
}

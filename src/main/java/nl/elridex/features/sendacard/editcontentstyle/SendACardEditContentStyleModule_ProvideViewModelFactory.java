/*
 * Creates the content-style view model for Dagger. Alongside the module it holds Providers for the
 * fragment, a GoogleFontsLoader, the order service and the files directory. get() resolves all
 * four and passes them to the static provideViewModel, which calls the module and checks the
 * result. The font loader is the dependency that sets this factory apart from the edit-content and
 * edit-front factories.
 */
package nl.elridex.features.sendacard.editcontentstyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.app.font.GoogleFontsLoader;
import nl.elridex.features.order.OrderService;

public final class SendACardEditContentStyleModule_ProvideViewModelFactory implements Factory<SendACardEditContentStyleViewModel> {
  public static SendACardEditContentStyleViewModel provideViewModel(
      SendACardEditContentStyleModule instance, SendACardEditContentStyleFragment fragment,
      GoogleFontsLoader googleFontsLoader, OrderService orderService, File filesDir) {
    // A null return from the module becomes a NullPointerException here instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, googleFontsLoader, orderService, filesDir));
  }

  @Override
  public SendACardEditContentStyleViewModel get() {
    // Providers are resolved in parameter order: fragment, font loader, order service, files
    // directory.
    return provideViewModel(instance, fragment.get(), googleFontsLoaderProvider.get(), orderServiceProvider.get(), filesDirProvider.get());
  }

  private final SendACardEditContentStyleModule instance;

  private final javax.inject.Provider<SendACardEditContentStyleFragment> fragment;

  private final javax.inject.Provider<GoogleFontsLoader> googleFontsLoaderProvider;

  private final javax.inject.Provider<OrderService> orderServiceProvider;

  private final javax.inject.Provider<File> filesDirProvider;

  public SendACardEditContentStyleModule_ProvideViewModelFactory(
      SendACardEditContentStyleModule instance,
      javax.inject.Provider<SendACardEditContentStyleFragment> fragment,
      javax.inject.Provider<GoogleFontsLoader> googleFontsLoaderProvider,
      javax.inject.Provider<OrderService> orderServiceProvider,
      javax.inject.Provider<File> filesDirProvider) {
    this.instance = instance;
    this.fragment = fragment;
    this.googleFontsLoaderProvider = googleFontsLoaderProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.filesDirProvider = filesDirProvider;
  }
}

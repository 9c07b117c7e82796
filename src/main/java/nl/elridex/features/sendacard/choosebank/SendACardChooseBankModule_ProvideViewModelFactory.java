/*
 * Supplies the choose-bank view model to Dagger by forwarding to the module's provideViewModel.
 * Five Providers are stored at construction: the fragment, the send-a-card API service, feature
 * preferences, the order service and the files directory. get() resolves each of them in that
 * fixed order and hands the values to the static provideViewModel, which calls the module. Every
 * get() call repeats both the resolution and the module call.
 */
package nl.elridex.features.sendacard.choosebank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.order.OrderService;
import nl.elridex.services.services.api.SendACardApiService;

public final class SendACardChooseBankModule_ProvideViewModelFactory implements Factory<SendACardChooseBankViewModel> {
  public static SendACardChooseBankViewModel provideViewModel(SendACardChooseBankModule instance,
      SendACardChooseBankFragment fragment, SendACardApiService sendACardApiService,
      FeaturesPreferences prefs, OrderService orderService, File filesDir) {
    // Argument order must match the module method's signature: fragment, API service, preferences,
    // order service, files directory. A null result from the module raises a NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, sendACardApiService, prefs, orderService, filesDir));
  }

  @Override
  public SendACardChooseBankViewModel get() {
    return provideViewModel(instance, fragment.get(), sendACardApiServiceProvider.get(), prefsProvider.get(), orderServiceProvider.get(), filesDirProvider.get());
  }

  /**
   * The module whose provideViewModel does the actual construction is held directly, not through a
   * Provider.
   */
  private final SendACardChooseBankModule instance;

  private final javax.inject.Provider<SendACardChooseBankFragment> fragment;

  private final javax.inject.Provider<SendACardApiService> sendACardApiServiceProvider;

  private final javax.inject.Provider<FeaturesPreferences> prefsProvider;

  private final javax.inject.Provider<OrderService> orderServiceProvider;

  private final javax.inject.Provider<File> filesDirProvider;

  public SendACardChooseBankModule_ProvideViewModelFactory(SendACardChooseBankModule instance,
      javax.inject.Provider<SendACardChooseBankFragment> fragment,
      javax.inject.Provider<SendACardApiService> sendACardApiServiceProvider,
      javax.inject.Provider<FeaturesPreferences> prefsProvider,
      javax.inject.Provider<OrderService> orderServiceProvider,
      javax.inject.Provider<File> filesDirProvider) {
    this.instance = instance;
    this.fragment = fragment;
    this.sendACardApiServiceProvider = sendACardApiServiceProvider;
    this.prefsProvider = prefsProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.filesDirProvider = filesDirProvider;
  }
}

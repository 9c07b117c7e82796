/*
 * Builds the fullscreen preview view model for Dagger by delegating to the module's
 * provideViewModel method. The constructor keeps the module plus one Provider each for the
 * activity, the order service and the files directory. Each get() call resolves those providers
 * again and passes the values to the static provideViewModel, which calls the module. The static
 * method can also be called directly with values that are already resolved.
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import nl.elridex.features.order.OrderService;

public final class SendACardCardPreviewFullscreenModule_ProvideViewModelFactory implements Factory<SendACardCardPreviewFullscreenViewModel> {
  public static SendACardCardPreviewFullscreenViewModel provideViewModel(
      SendACardCardPreviewFullscreenModule instance, SendACardCardPreviewFullscreenActivity activity,
      OrderService orderService, File filesDir) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null view model is handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, orderService, filesDir));
  }

  @Override
  public SendACardCardPreviewFullscreenViewModel get() {
    return provideViewModel(instance, activity.get(), orderServiceProvider.get(), filesDirProvider.get());
  }

  private final SendACardCardPreviewFullscreenModule instance;

  private final javax.inject.Provider<SendACardCardPreviewFullscreenActivity> activity;

  private final javax.inject.Provider<OrderService> orderServiceProvider;

  private final javax.inject.Provider<File> filesDirProvider;

  public SendACardCardPreviewFullscreenModule_ProvideViewModelFactory(
      SendACardCardPreviewFullscreenModule instance,
      javax.inject.Provider<SendACardCardPreviewFullscreenActivity> activity,
      javax.inject.Provider<OrderService> orderServiceProvider,
      javax.inject.Provider<File> filesDirProvider) {
    this.instance = instance;
    this.activity = activity;
    this.orderServiceProvider = orderServiceProvider;
    this.filesDirProvider = filesDirProvider;
  }
}

/*
 * Fills the injectable fields of a ShowBarcodeFragment from five providers that are handed in once
 * and kept in final fields. Each injectMembers call pulls one value from every provider and writes
 * it into the fragment. Fields that belong to the base fragments are written before the fragment's
 * own viewModel. The setters for those base fields live in the base-fragment injectors, and this
 * class calls them statically.
 */
package nl.elridex.app.fragment.barcode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.elridex.app.fragment.ViewBindingBaseFragment_MembersInjector;
import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.services.services.notification.NotificationUpdateService;

@DaggerGenerated
public final class ShowBarcodeFragment_MembersInjector implements MembersInjector<ShowBarcodeFragment> {
  /**
   * Its value goes into the DaggerFragment base through that base's injector, not into a field of
   * ShowBarcodeFragment itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorViewHelper> errorViewHelperProvider;

  /**
   * Despite its name, this yields an AnalyticsUseCase, which injectMembers stores through
   * injectAnalyticsUseCase.
   */
  public final Provider<AnalyticsUseCase> analyticsServiceProvider;

  public final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  public final Provider<ShowBarcodeViewModel> viewModelProvider;

  public ShowBarcodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorViewHelper> errorViewHelperProvider,
      Provider<AnalyticsUseCase> analyticsServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<ShowBarcodeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorViewHelperProvider = errorViewHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to the constructor. The five providers must be passed in the same order as the
   * fields, because adjacent parameters of the same raw Provider type are easy to swap.
   */
  public static MembersInjector<ShowBarcodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorViewHelper> errorViewHelperProvider,
      Provider<AnalyticsUseCase> analyticsServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<ShowBarcodeViewModel> viewModelProvider) {
    return new ShowBarcodeFragment_MembersInjector(androidInjectorProvider, errorViewHelperProvider, analyticsServiceProvider, notificationUpdateServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ShowBarcodeFragment instance) {
    // The order runs from the outermost base inward: the DaggerFragment field, then the three
    // ViewBindingBaseFragment fields, then viewModel. Each get() runs once per call, so whether
    // the fragment gets a fresh or a shared object depends on how that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, errorViewHelperProvider.get());
    ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, analyticsServiceProvider.get());
    ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, notificationUpdateServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This assigns the field directly, so viewModel must not be private. The annotation names the
   * exact field that is targeted. Being public and static, it can be called without an injector
   * instance, the same way this class calls the base-fragment setters. A null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("nl.elridex.app.fragment.barcode.ShowBarcodeFragment.viewModel")
  public static void injectViewModel(ShowBarcodeFragment instance,
      ShowBarcodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

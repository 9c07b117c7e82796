/*
 * Writes the dependencies of a PostOfficeDetailFragment into it from five stored providers.
 * Construction, directly or through create, only records the providers. Every injectMembers call
 * then asks each provider for one value and assigns it. The DaggerFragment and
 * ViewBindingBaseFragment fields are set through their own injectors before the
 * PostOfficeDetailViewModel is placed in the fragment's own viewModel field. The shape matches the
 * barcode fragment's injector, and only the view model type differs.
 */
package nl.elridex.app.fragment.officedetail;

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
public final class PostOfficeDetailFragment_MembersInjector implements MembersInjector<PostOfficeDetailFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorViewHelper> errorViewHelperProvider;

  public final Provider<AnalyticsUseCase> analyticsServiceProvider;

  /**
   * Read once per injectMembers call. The value is stored on the ViewBindingBaseFragment base, not
   * on PostOfficeDetailFragment.
   */
  public final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  /**
   * In the matching module factory, this view model is built from a PostOfficeDetailFragment, so
   * the fragment and its view model depend on each other's providers.
   */
  public final Provider<PostOfficeDetailViewModel> viewModelProvider;

  public PostOfficeDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorViewHelper> errorViewHelperProvider,
      Provider<AnalyticsUseCase> analyticsServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<PostOfficeDetailViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorViewHelperProvider = errorViewHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The arguments map one-to-one onto the constructor parameters. Passing two providers of the
   * same raw type in the wrong slots would still compile.
   */
  public static MembersInjector<PostOfficeDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorViewHelper> errorViewHelperProvider,
      Provider<AnalyticsUseCase> analyticsServiceProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider,
      Provider<PostOfficeDetailViewModel> viewModelProvider) {
    return new PostOfficeDetailFragment_MembersInjector(androidInjectorProvider, errorViewHelperProvider, analyticsServiceProvider, notificationUpdateServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PostOfficeDetailFragment instance) {
    // Base-class fields come first and viewModel last. Calling viewModelProvider.get() may itself
    // request a fragment through the factory that builds this view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewBindingBaseFragment_MembersInjector.injectErrorViewHelper(instance, errorViewHelperProvider.get());
    ViewBindingBaseFragment_MembersInjector.injectAnalyticsUseCase(instance, analyticsServiceProvider.get());
    ViewBindingBaseFragment_MembersInjector.injectNotificationUpdateService(instance, notificationUpdateServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A direct field write from the same package, so viewModel must be at least package-visible. The
   * annotation records the fully qualified field name. If instance is null, the assignment throws
   * NullPointerException.
   */
  @InjectedFieldSignature("nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment.viewModel")
  public static void injectViewModel(PostOfficeDetailFragment instance,
      PostOfficeDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Creates a ReroutePaymentViewModel for injection from the payment activity, the reroute service
 * and the website service. get() reads all three providers per call and forwards them, with the
 * module, to the static providePaymentViewModel. That method calls the module's method of the same
 * name and refuses a null result.
 */
package nl.elridex.features.reroute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.reroute.RerouteService;

public final class RerouteModule_ProvidePaymentViewModelFactory implements Factory<ReroutePaymentViewModel> {
  private final RerouteModule module;

  private final Provider<ReroutePaymentActivity> activityProvider;

  private final Provider<RerouteService> rerouteServiceProvider;

  private final Provider<WebsiteService> websiteServiceProvider;

  public RerouteModule_ProvidePaymentViewModelFactory(RerouteModule module,
      Provider<ReroutePaymentActivity> activityProvider,
      Provider<RerouteService> rerouteServiceProvider,
      Provider<WebsiteService> websiteServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.rerouteServiceProvider = rerouteServiceProvider;
    this.websiteServiceProvider = websiteServiceProvider;
  }

  @Override
  public ReroutePaymentViewModel get() {
    // Provider values are taken again on every call; this factory keeps no view model of its own.
    return providePaymentViewModel(module, activityProvider.get(), rerouteServiceProvider.get(), websiteServiceProvider.get());
  }

  public static ReroutePaymentViewModel providePaymentViewModel(RerouteModule instance,
      ReroutePaymentActivity activity, RerouteService rerouteService,
      WebsiteService websiteService) {
    // checkNotNullFromProvides throws if the module returns null, so a null payment view model
    // never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentViewModel(activity, rerouteService, websiteService));
  }
}

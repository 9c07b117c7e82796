/*
 * Creates a StampOrderSummaryViewModel for injection from the order summary activity and the
 * SelfieStampService. get() pulls both values from their providers on every call and forwards
 * them, with the module, to the static provideStampOrderSummaryViewModel. That method calls the
 * module's method of the same name and throws on a null result.
 */
package nl.elridex.features.selfiestamp.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.selfiestamp.activities.ordersummary.StampOrderSummaryActivity;
import nl.elridex.features.selfiestamp.activities.ordersummary.StampOrderSummaryViewModel;
import nl.elridex.services.services.selfiestamp.SelfieStampService;

public final class SelfieStampModule_ProvideStampOrderSummaryViewModelFactory implements Factory<StampOrderSummaryViewModel> {
  private final SelfieStampModule module;

  private final Provider<StampOrderSummaryActivity> activityProvider;

  private final Provider<SelfieStampService> selfieStampServiceProvider;

  public SelfieStampModule_ProvideStampOrderSummaryViewModelFactory(SelfieStampModule module,
      Provider<StampOrderSummaryActivity> activityProvider,
      Provider<SelfieStampService> selfieStampServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selfieStampServiceProvider = selfieStampServiceProvider;
  }

  @Override
  public StampOrderSummaryViewModel get() {
    // This factory stores only the module and providers, so every call builds through the module
    // anew.
    return provideStampOrderSummaryViewModel(module, activityProvider.get(), selfieStampServiceProvider.get());
  }

  public static StampOrderSummaryViewModel provideStampOrderSummaryViewModel(
      SelfieStampModule instance, StampOrderSummaryActivity activity,
      SelfieStampService selfieStampService) {
    // A null from the module is turned into a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStampOrderSummaryViewModel(activity, selfieStampService));
  }
}

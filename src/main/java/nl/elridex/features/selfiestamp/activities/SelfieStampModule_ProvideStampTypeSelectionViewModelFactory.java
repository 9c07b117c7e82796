/*
 * Builds a StampTypeSelectionViewModel for injection from the stamp type selection activity and
 * the SelfieStampService. get() fetches both from their providers each time and passes them, with
 * the module, to the static provideStampTypeSelectionViewModel. That method delegates to the
 * module and refuses a null result.
 */
package nl.elridex.features.selfiestamp.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionActivity;
import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionViewModel;
import nl.elridex.services.services.selfiestamp.SelfieStampService;

public final class SelfieStampModule_ProvideStampTypeSelectionViewModelFactory implements Factory<StampTypeSelectionViewModel> {
  private final SelfieStampModule module;

  private final Provider<StampTypeSelectionActivity> activityProvider;

  private final Provider<SelfieStampService> selfieStampServiceProvider;

  public SelfieStampModule_ProvideStampTypeSelectionViewModelFactory(SelfieStampModule module,
      Provider<StampTypeSelectionActivity> activityProvider,
      Provider<SelfieStampService> selfieStampServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selfieStampServiceProvider = selfieStampServiceProvider;
  }

  @Override
  public StampTypeSelectionViewModel get() {
    // Nothing is cached here; every call goes through the providers and the module again.
    return provideStampTypeSelectionViewModel(module, activityProvider.get(), selfieStampServiceProvider.get());
  }

  public static StampTypeSelectionViewModel provideStampTypeSelectionViewModel(
      SelfieStampModule instance, StampTypeSelectionActivity activity,
      SelfieStampService selfieStampService) {
    // Throws instead of returning null if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStampTypeSelectionViewModel(activity, selfieStampService));
  }
}

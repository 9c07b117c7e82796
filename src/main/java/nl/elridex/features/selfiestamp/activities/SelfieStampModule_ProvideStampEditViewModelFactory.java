/*
 * Builds a StampEditViewModel for injection from the stamp edit activity and the
 * SelfieStampService. get() reads both providers each time and passes the values, with the module,
 * to the static provideStampEditViewModel, which calls the module's method and rejects a null
 * result.
 */
package nl.elridex.features.selfiestamp.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditActivity;
import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditViewModel;
import nl.elridex.services.services.selfiestamp.SelfieStampService;

public final class SelfieStampModule_ProvideStampEditViewModelFactory implements Factory<StampEditViewModel> {
  private final SelfieStampModule module;

  private final Provider<StampEditActivity> activityProvider;

  private final Provider<SelfieStampService> selfieStampServiceProvider;

  public SelfieStampModule_ProvideStampEditViewModelFactory(SelfieStampModule module,
      Provider<StampEditActivity> activityProvider,
      Provider<SelfieStampService> selfieStampServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selfieStampServiceProvider = selfieStampServiceProvider;
  }

  @Override
  public StampEditViewModel get() {
    // Both providers are queried on each call, in the order the module method takes them.
    return provideStampEditViewModel(module, activityProvider.get(), selfieStampServiceProvider.get());
  }

  public static StampEditViewModel provideStampEditViewModel(SelfieStampModule instance,
      StampEditActivity activity, SelfieStampService selfieStampService) {
    // checkNotNullFromProvides throws rather than returning a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideStampEditViewModel(activity, selfieStampService));
  }
}

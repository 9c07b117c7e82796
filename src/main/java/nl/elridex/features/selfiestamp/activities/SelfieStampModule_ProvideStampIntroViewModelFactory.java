/*
 * Produces a StampIntroViewModel for injection from the stamp intro activity and the
 * SelfieStampService. get() obtains both from their providers at call time and hands them, with
 * the module, to the static provideStampIntroViewModel, which calls the module and null-checks
 * what it returns.
 */
package nl.elridex.features.selfiestamp.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroActivity;
import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroViewModel;
import nl.elridex.services.services.selfiestamp.SelfieStampService;

public final class SelfieStampModule_ProvideStampIntroViewModelFactory implements Factory<StampIntroViewModel> {
  private final SelfieStampModule module;

  private final Provider<StampIntroActivity> activityProvider;

  private final Provider<SelfieStampService> selfieStampServiceProvider;

  public SelfieStampModule_ProvideStampIntroViewModelFactory(SelfieStampModule module,
      Provider<StampIntroActivity> activityProvider,
      Provider<SelfieStampService> selfieStampServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selfieStampServiceProvider = selfieStampServiceProvider;
  }

  @Override
  public StampIntroViewModel get() {
    // Each call reaches the module again; any reuse of instances depends on the providers.
    return provideStampIntroViewModel(module, activityProvider.get(), selfieStampServiceProvider.get());
  }

  public static StampIntroViewModel provideStampIntroViewModel(SelfieStampModule instance,
      StampIntroActivity activity, SelfieStampService selfieStampService) {
    // Throws a NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStampIntroViewModel(activity, selfieStampService));
  }
}

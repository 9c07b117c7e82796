/*
 * Produces an OnBoardingService from a PreferenceService and a GetCountrySelectionUseCase, each
 * taken from its provider when get runs, via AppModule.provideOnboardingService. The static
 * provide method can be called directly with both values, and either path turns a null result into
 * an exception.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.onboarding.OnBoardingService;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;

public final class AppModule_ProvideOnboardingServiceFactory implements Factory<OnBoardingService> {
  private final AppModule module;

  /**
   * Supplies the preference storage; it is resolved again on each get, so the instance passed
   * depends on that binding's scope.
   */
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider;

  public AppModule_ProvideOnboardingServiceFactory(AppModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.getCountrySelectionUseCaseProvider = getCountrySelectionUseCaseProvider;
  }

  @Override
  public OnBoardingService get() {
    // Arguments are resolved in order, preferences before country selection.
    return provideOnboardingService(module, preferenceServiceProvider.get(), getCountrySelectionUseCaseProvider.get());
  }

  public static AppModule_ProvideOnboardingServiceFactory create(AppModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetCountrySelectionUseCase> getCountrySelectionUseCaseProvider) {
    return new AppModule_ProvideOnboardingServiceFactory(module, preferenceServiceProvider, getCountrySelectionUseCaseProvider);
  }

  public static OnBoardingService provideOnboardingService(AppModule instance,
      PreferenceService preferenceService, GetCountrySelectionUseCase getCountrySelectionUseCase) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingService(preferenceService, getCountrySelectionUseCase));
  }
}

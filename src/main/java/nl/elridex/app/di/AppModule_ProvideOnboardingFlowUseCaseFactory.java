/*
 * Assembles an OnboardingFlowUseCase from six dependencies: the country-selection,
 * advertisement-consent, authentication, terms-and-conditions and tracking-onboarding use cases
 * plus an OnBoardingService. get resolves each provider and forwards the values to the static
 * provideOnboardingFlowUseCase, which calls AppModule.provideOnboardingFlowUseCase and refuses a
 * null result. create and the constructor only store the module and providers, so nothing is
 * resolved until get runs.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.onboarding.OnBoardingService;
import nl.elridex.domain.usecase.advertisementconsent.GetHasCompletedAdvertisementConsentUseCase;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;
import nl.elridex.domain.usecase.country.GetHasCountrySelectionUseCase;
import nl.elridex.domain.usecase.termsandconditions.GetHasCompletedTermsAndConditionsUseCase;
import nl.elridex.domain.usecase.tracking.GetShouldShowTrackingOnboardingUseCase;

public final class AppModule_ProvideOnboardingFlowUseCaseFactory implements Factory<OnboardingFlowUseCase> {
  /**
   * Target of every get call; its provideOnboardingFlowUseCase method decides how the six inputs
   * are combined.
   */
  private final AppModule module;

  /**
   * Provider fields are stored exactly as passed, and the constructor does not check them for
   * null, so a null provider fails only when get dereferences it.
   */
  private final Provider<GetHasCountrySelectionUseCase> getHasCountrySelectionUseCaseProvider;

  private final Provider<OnBoardingService> onBoardingServiceProvider;

  private final Provider<GetHasCompletedAdvertisementConsentUseCase> getHasCompletedAdvertisementConsentUseCaseProvider;

  private final Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider;

  private final Provider<GetHasCompletedTermsAndConditionsUseCase> getHasCompletedTermsAndConditionsUseCaseProvider;

  private final Provider<GetShouldShowTrackingOnboardingUseCase> getShouldShowTrackingOnboardingUseCaseProvider;

  public AppModule_ProvideOnboardingFlowUseCaseFactory(AppModule module,
      Provider<GetHasCountrySelectionUseCase> getHasCountrySelectionUseCaseProvider,
      Provider<OnBoardingService> onBoardingServiceProvider,
      Provider<GetHasCompletedAdvertisementConsentUseCase> getHasCompletedAdvertisementConsentUseCaseProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider,
      Provider<GetHasCompletedTermsAndConditionsUseCase> getHasCompletedTermsAndConditionsUseCaseProvider,
      Provider<GetShouldShowTrackingOnboardingUseCase> getShouldShowTrackingOnboardingUseCaseProvider) {
    this.module = module;
    this.getHasCountrySelectionUseCaseProvider = getHasCountrySelectionUseCaseProvider;
    this.onBoardingServiceProvider = onBoardingServiceProvider;
    this.getHasCompletedAdvertisementConsentUseCaseProvider = getHasCompletedAdvertisementConsentUseCaseProvider;
    this.getIsUserAuthenticatedUseCaseProvider = getIsUserAuthenticatedUseCaseProvider;
    this.getHasCompletedTermsAndConditionsUseCaseProvider = getHasCompletedTermsAndConditionsUseCaseProvider;
    this.getShouldShowTrackingOnboardingUseCaseProvider = getShouldShowTrackingOnboardingUseCaseProvider;
  }

  @Override
  public OnboardingFlowUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // country selection first and tracking onboarding last, and a provider that throws stops the
    // later ones from being asked. Each call resolves all six again, so sharing depends on their
    // bindings.
    return provideOnboardingFlowUseCase(module, getHasCountrySelectionUseCaseProvider.get(), onBoardingServiceProvider.get(), getHasCompletedAdvertisementConsentUseCaseProvider.get(), getIsUserAuthenticatedUseCaseProvider.get(), getHasCompletedTermsAndConditionsUseCaseProvider.get(), getShouldShowTrackingOnboardingUseCaseProvider.get());
  }

  /**
   * Static entry that only wraps the providers; it has the same effect as calling the constructor.
   */
  public static AppModule_ProvideOnboardingFlowUseCaseFactory create(AppModule module,
      Provider<GetHasCountrySelectionUseCase> getHasCountrySelectionUseCaseProvider,
      Provider<OnBoardingService> onBoardingServiceProvider,
      Provider<GetHasCompletedAdvertisementConsentUseCase> getHasCompletedAdvertisementConsentUseCaseProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider,
      Provider<GetHasCompletedTermsAndConditionsUseCase> getHasCompletedTermsAndConditionsUseCaseProvider,
      Provider<GetShouldShowTrackingOnboardingUseCase> getShouldShowTrackingOnboardingUseCaseProvider) {
    return new AppModule_ProvideOnboardingFlowUseCaseFactory(module, getHasCountrySelectionUseCaseProvider, onBoardingServiceProvider, getHasCompletedAdvertisementConsentUseCaseProvider, getIsUserAuthenticatedUseCaseProvider, getHasCompletedTermsAndConditionsUseCaseProvider, getShouldShowTrackingOnboardingUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the use case directly without
   * Provider wrappers; the argument order must match the module method's parameter order.
   */
  public static OnboardingFlowUseCase provideOnboardingFlowUseCase(AppModule instance,
      GetHasCountrySelectionUseCase getHasCountrySelectionUseCase,
      OnBoardingService onBoardingService,
      GetHasCompletedAdvertisementConsentUseCase getHasCompletedAdvertisementConsentUseCase,
      GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase,
      GetHasCompletedTermsAndConditionsUseCase getHasCompletedTermsAndConditionsUseCase,
      GetShouldShowTrackingOnboardingUseCase getShouldShowTrackingOnboardingUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null flow use case never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingFlowUseCase(getHasCountrySelectionUseCase, onBoardingService, getHasCompletedAdvertisementConsentUseCase, getIsUserAuthenticatedUseCase, getHasCompletedTermsAndConditionsUseCase, getShouldShowTrackingOnboardingUseCase));
  }
}

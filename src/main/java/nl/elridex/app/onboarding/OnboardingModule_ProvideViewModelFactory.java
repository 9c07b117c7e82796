/*
 * Dagger factory glue that hands tour slides view model creation to OnboardingModule.
 */
package nl.elridex.app.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

public abstract class OnboardingModule_ProvideViewModelFactory implements Factory<TourSlidesViewModel> {
  public static TourSlidesViewModel provideViewModel(OnboardingModule instance,
      TourSlidesActivity activity, AnalyticsUseCase analyticsUseCase,
      OnBoardingService onBoardingService, OnboardingFlowUseCase onboardingFlowUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, analyticsUseCase, onBoardingService, onboardingFlowUseCase));
  }
}

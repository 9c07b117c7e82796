/*
 * Static Dagger setters that assign the onboarding flow use case and the view model directly into
 * a TourSlidesActivity's non-private fields.
 */
package nl.elridex.app.onboarding;

import nl.elridex.app.navigation.OnboardingFlowUseCase;

public abstract class TourSlidesActivity_MembersInjector {
  public static void injectOnboardingFlowUseCase(TourSlidesActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }

  public static void injectViewModel(TourSlidesActivity instance, TourSlidesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

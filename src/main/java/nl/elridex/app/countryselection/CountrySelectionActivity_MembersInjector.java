/*
 * Static setters that write the view model and onboarding flow use case into a
 * CountrySelectionActivity's non-private fields, with no null checks.
 */
package nl.elridex.app.countryselection;

import nl.elridex.app.navigation.OnboardingFlowUseCase;

public abstract class CountrySelectionActivity_MembersInjector {
  public static void injectViewModel(CountrySelectionActivity instance,
      CountrySelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOnboardingFlowUseCase(CountrySelectionActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }
}

/*
 * Static setters that write the activity's view model and onboarding use case straight into its
 * fields, so those fields cannot be private.
 */
package nl.elridex.deeplink.ui;

import nl.elridex.app.navigation.OnboardingFlowUseCase;

public abstract class DeeplinkHandlerBaseActivity_MembersInjector {
  public static void injectViewModel(DeeplinkHandlerBaseActivity instance,
      DeeplinkHandlerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOnboardingFlowUseCase(DeeplinkHandlerBaseActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }
}

/*
 * Static setters that place dependencies straight into a RoutingActivity's fields. Each one
 * assigns a single field and does no null check.
 */
package nl.elridex.features.routing;

import nl.elridex.app.navigation.OnboardingFlowUseCase;

public abstract class RoutingActivity_MembersInjector {
  public static void injectOnboardingFlowUseCase(RoutingActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }

  public static void injectViewModel(RoutingActivity instance, RoutingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

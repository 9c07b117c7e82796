/*
 * Writes Dagger-supplied dependencies straight into MyMailConsentActivity's fields, one static
 * method per field: the onboarding flow use case and the view model. The fields must therefore be
 * at least package-visible.
 */
package nl.elridex.features.onboarding.consent;

import nl.elridex.app.navigation.OnboardingFlowUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public abstract class MyMailConsentActivity_MembersInjector {
  public static void injectOnboardingFlowUseCase(MyMailConsentActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }

  public static void injectViewModel(MyMailConsentActivity instance, MyMailConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

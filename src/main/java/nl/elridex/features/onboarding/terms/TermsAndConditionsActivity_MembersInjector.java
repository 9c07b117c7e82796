/*
 * Static setters that write the image loader, view model and onboarding flow use case into
 * TermsAndConditionsActivity's fields, one field for each call, in any order.
 */
package nl.elridex.features.onboarding.terms;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.coreui.utils.ElriDexImageLoader;

public abstract class TermsAndConditionsActivity_MembersInjector {
  public static void injectImageLoader(TermsAndConditionsActivity instance,
      ElriDexImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(TermsAndConditionsActivity instance,
      TermsAndConditionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOnboardingFlowUseCase(TermsAndConditionsActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }
}

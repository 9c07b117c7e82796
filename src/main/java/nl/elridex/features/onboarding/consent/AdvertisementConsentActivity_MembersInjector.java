/*
 * Static setters that write the image loader, view model and onboarding flow use case into
 * AdvertisementConsentActivity's fields, one field for each call, in any order.
 */
package nl.elridex.features.onboarding.consent;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.coreui.utils.ElriDexImageLoader;

public abstract class AdvertisementConsentActivity_MembersInjector {
  public static void injectImageLoader(AdvertisementConsentActivity instance,
      ElriDexImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(AdvertisementConsentActivity instance,
      AdvertisementConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOnboardingFlowUseCase(AdvertisementConsentActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }
}

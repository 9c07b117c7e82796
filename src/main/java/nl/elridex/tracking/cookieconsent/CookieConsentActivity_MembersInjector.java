/*
 * Setters for CookieConsentActivity's view model, onboarding flow use case and tracking service.
 * Each one assigns a single field directly, with no checks, so the value is stored exactly as
 * passed, null included.
 */
package nl.elridex.tracking.cookieconsent;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.app.tracking.TrackingService;

public abstract class CookieConsentActivity_MembersInjector {
  public static void injectViewModel(CookieConsentActivity instance,
      CookieConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOnboardingFlowUseCase(CookieConsentActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }

  public static void injectTrackingService(CookieConsentActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}

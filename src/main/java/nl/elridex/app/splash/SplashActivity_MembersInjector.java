/*
 * Static Dagger setters that write the onboarding flow and language use cases straight into
 * SplashActivity fields. DaggerSplashComponent calls both during activity injection, after the
 * Android injector is set.
 */
package nl.elridex.app.splash;

import nl.elridex.app.navigation.OnboardingFlowUseCase;
import nl.elridex.domain.usecase.language.GetLanguageUseCase;

public abstract class SplashActivity_MembersInjector {
  public static void injectOnboardingFlowUseCase(SplashActivity instance,
      OnboardingFlowUseCase onboardingFlowUseCase) {
    instance.onboardingFlowUseCase = onboardingFlowUseCase;
  }

  public static void injectGetLanguageUseCase(SplashActivity instance,
      GetLanguageUseCase getLanguageUseCase) {
    instance.getLanguageUseCase = getLanguageUseCase;
  }
}

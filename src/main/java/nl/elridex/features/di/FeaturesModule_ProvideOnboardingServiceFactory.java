/*
 * Supplies an OnboardingService that the module builds from a FeaturesPreferences instance. get
 * resolves the preferences from its provider on every call and passes them through the static
 * helper.
 */
package nl.elridex.features.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.features.onboarding.OnboardingService;

public final class FeaturesModule_ProvideOnboardingServiceFactory implements Factory<OnboardingService> {
  public final FeaturesModule module;

  /**
   * Asks for the same FeaturesPreferences type the other factories in this package depend on.
   * Whether they all receive one shared instance depends on the provider wired in here.
   */
  public final Provider<FeaturesPreferences> featuresPreferencesProvider;

  public FeaturesModule_ProvideOnboardingServiceFactory(FeaturesModule module,
      Provider<FeaturesPreferences> featuresPreferencesProvider) {
    this.module = module;
    this.featuresPreferencesProvider = featuresPreferencesProvider;
  }

  @Override
  public OnboardingService get() {
    return provideOnboardingService(module, featuresPreferencesProvider.get());
  }

  public static FeaturesModule_ProvideOnboardingServiceFactory create(FeaturesModule module,
      Provider<FeaturesPreferences> featuresPreferencesProvider) {
    return new FeaturesModule_ProvideOnboardingServiceFactory(module, featuresPreferencesProvider);
  }

  public static OnboardingService provideOnboardingService(FeaturesModule instance,
      FeaturesPreferences featuresPreferences) {
    OnboardingService provided = instance.provideOnboardingService(featuresPreferences);
    // A null from the module throws NullPointerException before the value reaches any injection
    // site.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}

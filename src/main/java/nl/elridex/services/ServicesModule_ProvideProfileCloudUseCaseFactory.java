/*
 * Assembles a ProfileCloudUseCase from four dependencies (a PreferenceService, an
 * AuthenticationService, a ProfileCloudRepo and a ConsentSettingsProvider) through
 * ServicesModule.provideProfileCloudUseCase. get() resolves each one from its provider and passes
 * them, with the module, to the static method. That method calls the module and throws a
 * NullPointerException if it returns null. Only providers are stored, so nothing is resolved
 * before get() and nothing is reused across calls.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.profilecloud.ProfileCloudRepo;
import nl.elridex.services.services.profilecloud.ProfileCloudUseCase;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.consent.ConsentSettingsProvider;

public final class ServicesModule_ProvideProfileCloudUseCaseFactory implements Factory<ProfileCloudUseCase> {
  private final ServicesModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ProfileCloudRepo> profileCloudRepoProvider;

  /**
   * Like the other fields, this is a Provider; it yields the ConsentSettingsProvider instance,
   * whose own factory needs a PreferenceService and a CountrySelectionProvider.
   */
  private final Provider<ConsentSettingsProvider> consentSettingsProvider;

  public ServicesModule_ProvideProfileCloudUseCaseFactory(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ProfileCloudRepo> profileCloudRepoProvider,
      Provider<ConsentSettingsProvider> consentSettingsProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.profileCloudRepoProvider = profileCloudRepoProvider;
    this.consentSettingsProvider = consentSettingsProvider;
  }

  @Override
  public ProfileCloudUseCase get() {
    // Arguments are resolved left to right: preference, authentication, repo, then consent. An
    // exception in any one resolution stops the ones after it.
    return provideProfileCloudUseCase(module, preferenceServiceProvider.get(), authenticationServiceProvider.get(), profileCloudRepoProvider.get(), consentSettingsProvider.get());
  }

  /**
   * All four providers have distinct type arguments, so passing them in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public static ServicesModule_ProvideProfileCloudUseCaseFactory create(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ProfileCloudRepo> profileCloudRepoProvider,
      Provider<ConsentSettingsProvider> consentSettingsProvider) {
    return new ServicesModule_ProvideProfileCloudUseCaseFactory(module, preferenceServiceProvider, authenticationServiceProvider, profileCloudRepoProvider, consentSettingsProvider);
  }

  public static ProfileCloudUseCase provideProfileCloudUseCase(ServicesModule instance,
      PreferenceService preferenceService, AuthenticationService authenticationService,
      ProfileCloudRepo profileCloudRepo, ConsentSettingsProvider consentSettingsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCloudUseCase(preferenceService, authenticationService, profileCloudRepo, consentSettingsProvider));
  }
}

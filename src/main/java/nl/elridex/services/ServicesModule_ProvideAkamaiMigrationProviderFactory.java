/*
 * Supplies an AkamaiMigrationProvider by resolving a PreferenceService and an
 * AuthenticationService and passing both to ServicesModule.provideAkamaiMigrationProvider. The
 * constructor only stores providers, so the factory can be built before either dependency exists,
 * and both are resolved each time get() runs. The static helper lets a caller hand in ready
 * instances directly.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.auth.migration.AkamaiMigrationProvider;
import nl.elridex.services.services.preferences.PreferenceService;

public final class ServicesModule_ProvideAkamaiMigrationProviderFactory implements Factory<AkamaiMigrationProvider> {
  private final ServicesModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public ServicesModule_ProvideAkamaiMigrationProviderFactory(ServicesModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AkamaiMigrationProvider get() {
    // Java evaluates arguments left to right, so the PreferenceService is resolved before the
    // AuthenticationService, and an exception from the first stops the second from being resolved.
    return provideAkamaiMigrationProvider(module, preferenceServiceProvider.get(), authenticationServiceProvider.get());
  }

  public static ServicesModule_ProvideAkamaiMigrationProviderFactory create(
      ServicesModule module, Provider<PreferenceService> preferenceServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new ServicesModule_ProvideAkamaiMigrationProviderFactory(module, preferenceServiceProvider, authenticationServiceProvider);
  }

  public static AkamaiMigrationProvider provideAkamaiMigrationProvider(ServicesModule instance,
      PreferenceService preferenceService, AuthenticationService authenticationService) {
    // A null result from the module makes checkNotNullFromProvides throw rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAkamaiMigrationProvider(preferenceService, authenticationService));
  }
}

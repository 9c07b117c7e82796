/*
 * Builds the ProfileCloudRepo binding from three dependencies. get() resolves the
 * PreferenceService, TokenRepo and ProfileCloudApi providers in argument order and passes them to
 * DataModule.provideProfileCloudRepo. Nothing is cached here, so every get() returns the result of
 * a new module call, and any sharing depends on how the component wraps this factory.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.profilecloud.api.ProfileCloudApi;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.TokenRepo;
import nl.elridex.domain.repository.remote.ProfileCloudRepo;

public final class DataModule_ProvideProfileCloudRepoFactory implements Factory<ProfileCloudRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<ProfileCloudApi> profileCloudApiProvider;

  /**
   * The constructor only stores the providers without calling them, so no dependency is created
   * until get() runs.
   */
  public DataModule_ProvideProfileCloudRepoFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider, Provider<TokenRepo> tokenRepoProvider,
      Provider<ProfileCloudApi> profileCloudApiProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.profileCloudApiProvider = profileCloudApiProvider;
  }

  @Override
  public ProfileCloudRepo get() {
    return provideProfileCloudRepo(module, preferenceServiceProvider.get(), tokenRepoProvider.get(), profileCloudApiProvider.get());
  }

  public static DataModule_ProvideProfileCloudRepoFactory create(DataModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider,
      javax.inject.Provider<TokenRepo> tokenRepoProvider,
      javax.inject.Provider<ProfileCloudApi> profileCloudApiProvider) {
    // Each javax.inject provider is wrapped on its own, so the fields hold the same Dagger
    // Provider type as with the other overload.
    return new DataModule_ProvideProfileCloudRepoFactory(module, Providers.asDaggerProvider(preferenceServiceProvider), Providers.asDaggerProvider(tokenRepoProvider), Providers.asDaggerProvider(profileCloudApiProvider));
  }

  public static DataModule_ProvideProfileCloudRepoFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider, Provider<TokenRepo> tokenRepoProvider,
      Provider<ProfileCloudApi> profileCloudApiProvider) {
    return new DataModule_ProvideProfileCloudRepoFactory(module, preferenceServiceProvider, tokenRepoProvider, profileCloudApiProvider);
  }

  /**
   * Static, so component code can call the module method directly with instances it has already
   * resolved; a null result from the module fails here with a NullPointerException.
   */
  public static ProfileCloudRepo provideProfileCloudRepo(DataModule module,
      PreferenceService preferenceService, TokenRepo tokenRepo, ProfileCloudApi profileCloudApi) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileCloudRepo(preferenceService, tokenRepo, profileCloudApi));
  }
}

/*
 * Supplies the AuthClient by collecting eight inputs from their providers and passing them to
 * DataModule.provideAuthRepo: auth config, identity API, token repo, preferences, Moshi, country
 * selection, and the interceptor and state delegates. Both create overloads and the constructor
 * take the providers in the same fixed order, and that order must match the module method's
 * parameters. get() does no caching, so each call resolves all eight providers and invokes the
 * module again. The static provideAuthRepo can be called directly with already-resolved values.
 */
package nl.elridex.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegate;
import nl.elridex.data.auth.repository.delegates.AuthStateDelegate;
import nl.elridex.data.auth.utils.AuthConfigProvider;
import nl.elridex.data.auth.utils.IdentityApiProvider;
import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.client.AuthClient;
import nl.elridex.domain.repository.local.CountrySelectionRepo;
import nl.elridex.domain.repository.local.TokenRepo;

@SuppressWarnings("unchecked")
public final class DataModule_ProvideAuthRepoFactory implements Factory<AuthClient> {
  private final DataModule module;

  /**
   * Despite its name, this provider yields the AuthConfigProvider, which is passed as the module
   * method's first argument.
   */
  private final Provider<AuthConfigProvider> authenticationProvider;

  private final Provider<IdentityApiProvider> identityApiProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CountrySelectionRepo> countrySelectionRepoProvider;

  /**
   * Yields the AuthInterceptorDelegate; the field name drops the word "Delegate".
   */
  private final Provider<AuthInterceptorDelegate> authInterceptorProvider;

  /**
   * Yields the AuthStateDelegate, whose own factory is built from a TokenRepo.
   */
  private final Provider<AuthStateDelegate> authStateProvider;

  public DataModule_ProvideAuthRepoFactory(DataModule module,
      Provider<AuthConfigProvider> authenticationProvider,
      Provider<IdentityApiProvider> identityApiProvider, Provider<TokenRepo> tokenRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Moshi> moshiProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      Provider<AuthInterceptorDelegate> authInterceptorProvider,
      Provider<AuthStateDelegate> authStateProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
    this.identityApiProvider = identityApiProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.moshiProvider = moshiProvider;
    this.countrySelectionRepoProvider = countrySelectionRepoProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public AuthClient get() {
    // Calls get() on all eight providers, in the order listed, each time this runs. A provider
    // that throws stops the call before the module is reached.
    return provideAuthRepo(module, authenticationProvider.get(), identityApiProvider.get(), tokenRepoProvider.get(), preferenceServiceProvider.get(), moshiProvider.get(), countrySelectionRepoProvider.get(), authInterceptorProvider.get(), authStateProvider.get());
  }

  public static DataModule_ProvideAuthRepoFactory create(DataModule module,
      Provider<AuthConfigProvider> authenticationProvider,
      Provider<IdentityApiProvider> identityApiProvider, Provider<TokenRepo> tokenRepoProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Moshi> moshiProvider,
      Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      Provider<AuthInterceptorDelegate> authInterceptorProvider,
      Provider<AuthStateDelegate> authStateProvider) {
    return new DataModule_ProvideAuthRepoFactory(module, authenticationProvider, identityApiProvider, tokenRepoProvider, preferenceServiceProvider, moshiProvider, countrySelectionRepoProvider, authInterceptorProvider, authStateProvider);
  }

  public static DataModule_ProvideAuthRepoFactory create(DataModule module,
      javax.inject.Provider<AuthConfigProvider> authenticationProvider,
      javax.inject.Provider<IdentityApiProvider> identityApiProvider,
      javax.inject.Provider<TokenRepo> tokenRepoProvider,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider,
      javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<CountrySelectionRepo> countrySelectionRepoProvider,
      javax.inject.Provider<AuthInterceptorDelegate> authInterceptorProvider,
      javax.inject.Provider<AuthStateDelegate> authStateProvider) {
    // Wraps each javax.inject.Provider with asDaggerProvider in the same position. Swapping two
    // arguments of the same type here would compile but wire the wrong dependency.
    return new DataModule_ProvideAuthRepoFactory(module, Providers.asDaggerProvider(authenticationProvider), Providers.asDaggerProvider(identityApiProvider), Providers.asDaggerProvider(tokenRepoProvider), Providers.asDaggerProvider(preferenceServiceProvider), Providers.asDaggerProvider(moshiProvider), Providers.asDaggerProvider(countrySelectionRepoProvider), Providers.asDaggerProvider(authInterceptorProvider), Providers.asDaggerProvider(authStateProvider));
  }

  /**
   * Parameters mirror DataModule.provideAuthRepo one-for-one. When called directly, this bypasses
   * the providers and uses the given instances as they are.
   */
  public static AuthClient provideAuthRepo(DataModule instance, AuthConfigProvider authenticationProvider,
      IdentityApiProvider identityApiProvider, TokenRepo tokenRepo,
      PreferenceService preferenceService, Moshi moshi,
      CountrySelectionRepo countrySelectionRepo, AuthInterceptorDelegate authInterceptorDelegate,
      AuthStateDelegate authStateDelegate) {
    // checkNotNullFromProvides throws when the module returns null, so an AuthClient from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepo(authenticationProvider, identityApiProvider, tokenRepo, preferenceService, moshi, countrySelectionRepo, authInterceptorDelegate, authStateDelegate));
  }
}

/*
 * Creates a LoginResultRepo from an AuthInterceptorDelegate and a DynamicUIRepo through
 * DataModule.provideLoginResultRepo. get resolves the delegate first and the DynamicUIRepo second,
 * and the static helper then rejects a null result. Both create overloads end in the same
 * constructor; the javax.inject one wraps its providers with Providers.asDaggerProvider.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegate;
import nl.elridex.domain.repository.local.LoginResultRepo;
import nl.elridex.domain.repository.remote.DynamicUIRepo;

public final class DataModule_ProvideLoginResultRepoFactory implements Factory<LoginResultRepo> {
  private final DataModule module;

  private final Provider<AuthInterceptorDelegate> authInterceptorProvider;

  private final Provider<DynamicUIRepo> dynamicUIRepoProvider;

  public DataModule_ProvideLoginResultRepoFactory(DataModule module,
      Provider<AuthInterceptorDelegate> authInterceptorProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.dynamicUIRepoProvider = dynamicUIRepoProvider;
  }

  @Override
  public LoginResultRepo get() {
    // Both providers are queried on every call, so providers that build fresh instances give each
    // LoginResultRepo its own delegate and DynamicUIRepo.
    return provideLoginResultRepo(module, authInterceptorProvider.get(), dynamicUIRepoProvider.get());
  }

  public static DataModule_ProvideLoginResultRepoFactory create(DataModule module,
      javax.inject.Provider<AuthInterceptorDelegate> authInterceptorProvider,
      javax.inject.Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DataModule_ProvideLoginResultRepoFactory(module, Providers.asDaggerProvider(authInterceptorProvider), Providers.asDaggerProvider(dynamicUIRepoProvider));
  }

  public static DataModule_ProvideLoginResultRepoFactory create(DataModule module,
      Provider<AuthInterceptorDelegate> authInterceptorProvider,
      Provider<DynamicUIRepo> dynamicUIRepoProvider) {
    return new DataModule_ProvideLoginResultRepoFactory(module, authInterceptorProvider, dynamicUIRepoProvider);
  }

  public static LoginResultRepo provideLoginResultRepo(DataModule instance,
      AuthInterceptorDelegate authInterceptorDelegate, DynamicUIRepo dynamicUIRepo) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginResultRepo(authInterceptorDelegate, dynamicUIRepo));
  }
}

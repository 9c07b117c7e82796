/*
 * Supplies an ElriDexImageLoader to the dependency graph by pulling an AuthNetworkingUtils and a
 * GetIsUserAuthenticatedUseCase from their providers and handing them to
 * AppModule.provideElriDexImageLoader. The instance get path and the static provide method share
 * one rule: a null from the module method becomes an exception instead of being injected.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.core.auth.AuthNetworkingUtils;
import nl.elridex.coreui.utils.ElriDexImageLoader;
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase;

/**
 * Dagger factory for ElriDexImageLoader built from auth networking utilities and the
 * authentication-state use case; it adds no caching, so sharing one loader depends on the
 * binding's scope.
 */
public final class AppModule_ProvideElriDexImageLoaderFactory implements Factory<ElriDexImageLoader> {
  /**
   * Module whose provideElriDexImageLoader method actually builds the loader; it is held so get
   * can call it on every request.
   */
  private final AppModule module;

  private final Provider<AuthNetworkingUtils> authNetworkingUtilsProvider;

  private final Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider;

  public AppModule_ProvideElriDexImageLoaderFactory(AppModule module,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider) {
    this.module = module;
    this.authNetworkingUtilsProvider = authNetworkingUtilsProvider;
    this.getIsUserAuthenticatedUseCaseProvider = getIsUserAuthenticatedUseCaseProvider;
  }

  @Override
  public ElriDexImageLoader get() {
    // Both providers are queried on each call, so whether the dependencies are shared or recreated
    // follows their own bindings, not this factory.
    return provideElriDexImageLoader(module, authNetworkingUtilsProvider.get(), getIsUserAuthenticatedUseCaseProvider.get());
  }

  public static AppModule_ProvideElriDexImageLoaderFactory create(AppModule module,
      Provider<AuthNetworkingUtils> authNetworkingUtilsProvider,
      Provider<GetIsUserAuthenticatedUseCase> getIsUserAuthenticatedUseCaseProvider) {
    return new AppModule_ProvideElriDexImageLoaderFactory(module, authNetworkingUtilsProvider, getIsUserAuthenticatedUseCaseProvider);
  }

  public static ElriDexImageLoader provideElriDexImageLoader(AppModule instance,
      AuthNetworkingUtils authNetworkingUtils,
      GetIsUserAuthenticatedUseCase getIsUserAuthenticatedUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null loader.
    return Preconditions.checkNotNullFromProvides(instance.provideElriDexImageLoader(authNetworkingUtils, getIsUserAuthenticatedUseCase));
  }
}

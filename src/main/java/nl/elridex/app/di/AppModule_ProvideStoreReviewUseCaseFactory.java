/*
 * Creates a StoreReviewUseCase backed by a PreferenceService, taken from its provider on each get
 * and passed to AppModule.provideStoreReviewUseCase; a null result is turned into an exception.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.storereviews.StoreReviewUseCase;
import nl.elridex.data.storage.source.preferences.PreferenceService;

public final class AppModule_ProvideStoreReviewUseCaseFactory implements Factory<StoreReviewUseCase> {
  private final AppModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public AppModule_ProvideStoreReviewUseCaseFactory(AppModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public StoreReviewUseCase get() {
    // Nothing is cached here and the module is called every time, so repeated injections share an
    // instance only if the binding is scoped.
    return provideStoreReviewUseCase(module, preferenceServiceProvider.get());
  }

  public static AppModule_ProvideStoreReviewUseCaseFactory create(AppModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new AppModule_ProvideStoreReviewUseCaseFactory(module, preferenceServiceProvider);
  }

  public static StoreReviewUseCase provideStoreReviewUseCase(AppModule instance,
      PreferenceService preferenceService) {
    // checkNotNullFromProvides stops a null use case from being injected by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreReviewUseCase(preferenceService));
  }
}

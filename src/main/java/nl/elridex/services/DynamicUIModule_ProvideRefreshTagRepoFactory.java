/*
 * Produces a RefreshTagRepo for Dagger from three inputs, a PreferenceService, an
 * HttpCacheInvalidator and a Moshi, each drawn from its own provider and passed to
 * DynamicUIModule.provideRefreshTagRepo. Building the factory through create only stores the
 * module and the providers, and nothing is resolved until get() runs.
 */
package nl.elridex.services;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.repo.RefreshTagRepo;
import nl.elridex.services.services.http.HttpCacheInvalidator;
import nl.elridex.services.services.preferences.PreferenceService;

/**
 * An <code><a href="http://github.com/google/dagger">dagger</a>.internal.Factory</code> for {@link
 * nl.elridex.services.services.dynamicui.repo.RefreshTagRepo}.
 */
public final class DynamicUIModule_ProvideRefreshTagRepoFactory implements Factory<RefreshTagRepo> {
  public final DynamicUIModule module;

  /**
   * The factory keeps providers rather than instances, so each dependency is resolved at every
   * get().
   */
  public final Provider<PreferenceService> preferenceServiceProvider;

  public final Provider<HttpCacheInvalidator> httpCacheInvalidatorProvider;

  public final Provider<Moshi> moshiProvider;

  public DynamicUIModule_ProvideRefreshTagRepoFactory(DynamicUIModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<HttpCacheInvalidator> httpCacheInvalidatorProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.httpCacheInvalidatorProvider = httpCacheInvalidatorProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RefreshTagRepo get() {
    // The providers are queried left to right in argument order (preferences, cache invalidator,
    // then Moshi), matching the module method's parameters.
    return provideRefreshTagRepo(module, preferenceServiceProvider.get(), httpCacheInvalidatorProvider.get(), moshiProvider.get());
  }

  public static DynamicUIModule_ProvideRefreshTagRepoFactory create(DynamicUIModule module,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<HttpCacheInvalidator> httpCacheInvalidatorProvider, Provider<Moshi> moshiProvider) {
    return new DynamicUIModule_ProvideRefreshTagRepoFactory(module, preferenceServiceProvider, httpCacheInvalidatorProvider, moshiProvider);
  }

  public static RefreshTagRepo provideRefreshTagRepo(DynamicUIModule instance,
      PreferenceService preferenceService, HttpCacheInvalidator httpCacheInvalidator, Moshi moshi) {
    // A null repo from the module raises a NullPointerException here instead of spreading into
    // injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTagRepo(preferenceService, httpCacheInvalidator, moshi));
  }
}

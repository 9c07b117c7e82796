package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.dynamicui.remote.interceptor.DynamicUIMockHeaderInterceptor;
import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo;

public final class DataModule_ProvideDynamicUIMockHeaderInterceptorFactory implements Factory<DynamicUIMockHeaderInterceptor> {
  private final DataModule module;

  private final Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider;

  public DataModule_ProvideDynamicUIMockHeaderInterceptorFactory(DataModule module,
      Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider) {
    this.module = module;
    this.dynamicUIMockHeadersRepoProvider = dynamicUIMockHeadersRepoProvider;
  }

  @Override
  public DynamicUIMockHeaderInterceptor get() {
    // The repo is fetched at call time, not when the factory is built, so creating the factory has
    // no side effect on the repo.
    return provideDynamicUIMockHeaderInterceptor(module, dynamicUIMockHeadersRepoProvider.get());
  }

  public static DataModule_ProvideDynamicUIMockHeaderInterceptorFactory create(DataModule module,
      javax.inject.Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider) {
    // Wraps the javax.inject.Provider so it fits the constructor's dagger.internal.Provider
    // parameter; the overload below accepts that type directly.
    return new DataModule_ProvideDynamicUIMockHeaderInterceptorFactory(module, Providers.asDaggerProvider(dynamicUIMockHeadersRepoProvider));
  }

  public static DataModule_ProvideDynamicUIMockHeaderInterceptorFactory create(DataModule module,
      Provider<DynamicUIMockHeadersRepo> dynamicUIMockHeadersRepoProvider) {
    return new DataModule_ProvideDynamicUIMockHeaderInterceptorFactory(module, dynamicUIMockHeadersRepoProvider);
  }

  public static DynamicUIMockHeaderInterceptor provideDynamicUIMockHeaderInterceptor(
      DataModule instance, DynamicUIMockHeadersRepo dynamicUIMockHeadersRepo) {
    // Throws a NullPointerException if the module method returns null, so callers can rely on a
    // non-null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIMockHeaderInterceptor(dynamicUIMockHeadersRepo));
  }
}

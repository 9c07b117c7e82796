/*
 * Provides the mock API service by handing a Context and the services-package preference service
 * to AppModule. Both come from Providers resolved on each get(), and the static method rejects a
 * null result.
 */
package nl.elridex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.mock.MockApiService;
import nl.elridex.services.services.preferences.PreferenceService;

public final class AppModule_ProvideMockApiServiceFactory implements Factory<MockApiService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public AppModule_ProvideMockApiServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public MockApiService get() {
    // The Context is requested before preferences; each call repeats both lookups and the module
    // call.
    return provideMockApiService(module, contextProvider.get(), preferenceServiceProvider.get());
  }

  public static AppModule_ProvideMockApiServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PreferenceService> preferenceServiceProvider) {
    // Same as the constructor; neither provider is checked for null until get() uses it.
    return new AppModule_ProvideMockApiServiceFactory(module, contextProvider, preferenceServiceProvider);
  }

  public static MockApiService provideMockApiService(AppModule instance, Context context,
      PreferenceService preferenceService) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMockApiService(context, preferenceService));
  }
}

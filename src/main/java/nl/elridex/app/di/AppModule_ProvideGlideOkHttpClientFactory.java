/*
 * Produces the OkHttpClient returned by AppModule.provideGlideOkHttpClient, which is built from
 * three inputs: another OkHttpClient, a DynamicUIMockHeaderProvider and a TokenManager. The
 * factory keeps a Provider for each input, and get() resolves all three in the order the module
 * method takes them before handing them over. A null client from the module ends in a
 * NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.dynamicui.DynamicUIMockHeaderProvider;
import nl.elridex.services.services.user.TokenManager;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AppModule_ProvideGlideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final AppModule module;

  /**
   * The incoming client is a separate OkHttpClient dependency, passed to the module method as
   * imageClient; the client that get() returns is whatever that method builds.
   */
  public final Provider<OkHttpClient> imageClientProvider;

  public final Provider<DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public AppModule_ProvideGlideOkHttpClientFactory(AppModule module,
      Provider<OkHttpClient> imageClientProvider,
      Provider<DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.imageClientProvider = imageClientProvider;
    this.dynamicUIMockHeaderProvider = dynamicUIMockHeaderProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the three dependencies again, left to right, and asks the module for a
    // new result; this class caches no client.
    return provideGlideOkHttpClient(module, imageClientProvider.get(), dynamicUIMockHeaderProvider.get(), tokenManagerProvider.get());
  }

  public static AppModule_ProvideGlideOkHttpClientFactory create(AppModule module,
      Provider<OkHttpClient> imageClientProvider,
      Provider<DynamicUIMockHeaderProvider> dynamicUIMockHeaderProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new AppModule_ProvideGlideOkHttpClientFactory(module, imageClientProvider, dynamicUIMockHeaderProvider, tokenManagerProvider);
  }

  public static OkHttpClient provideGlideOkHttpClient(AppModule instance, OkHttpClient imageClient,
      DynamicUIMockHeaderProvider dynamicUIMockHeaderProvider, TokenManager tokenManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlideOkHttpClient(imageClient, dynamicUIMockHeaderProvider, tokenManager));
  }
}

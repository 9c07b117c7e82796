/*
 * Builds a coil ImageLoader from an OkHttpClient, delegating to AppModule.provideImageLoader. The
 * client is pulled from its provider on each get(), and a null loader throws.
 */
package nl.elridex.app.di;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<OkHttpClient> imageClientProvider;

  public AppModule_ProvideImageLoaderFactory(AppModule module,
      Provider<OkHttpClient> imageClientProvider) {
    this.module = module;
    this.imageClientProvider = imageClientProvider;
  }

  @Override
  public ImageLoader get() {
    // The client is resolved anew on every call, so whatever that provider returns at that moment
    // is what the loader is built with.
    return provideImageLoader(module, imageClientProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module,
      Provider<OkHttpClient> imageClientProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, imageClientProvider);
  }

  public static ImageLoader provideImageLoader(AppModule instance, OkHttpClient imageClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(imageClient));
  }
}

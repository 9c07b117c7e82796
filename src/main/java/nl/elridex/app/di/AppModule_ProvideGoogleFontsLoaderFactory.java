/*
 * Provides the Google Fonts loader by passing a Context, resolved through a Provider on each
 * get(), to AppModule.
 */
package nl.elridex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.app.font.GoogleFontsLoader;

public final class AppModule_ProvideGoogleFontsLoaderFactory implements Factory<GoogleFontsLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoogleFontsLoaderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleFontsLoader get() {
    // The Context is looked up at call time; between calls the factory holds only the Provider,
    // not a Context.
    return provideGoogleFontsLoader(module, contextProvider.get());
  }

  public static AppModule_ProvideGoogleFontsLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleFontsLoaderFactory(module, contextProvider);
  }

  public static GoogleFontsLoader provideGoogleFontsLoader(AppModule instance, Context context) {
    // Rejects a null loader from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFontsLoader(context));
  }
}

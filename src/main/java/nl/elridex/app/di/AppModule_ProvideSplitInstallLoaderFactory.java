/*
 * Builds a SplitInstallLoader from an Android Context obtained from its provider, delegating to
 * AppModule.provideSplitInstallLoader and rejecting a null result.
 */
package nl.elridex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.SplitInstallLoader;

public final class AppModule_ProvideSplitInstallLoaderFactory implements Factory<SplitInstallLoader> {
  private final AppModule module;

  /**
   * Which Context arrives is decided by the Context binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSplitInstallLoaderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitInstallLoader get() {
    // The Context is fetched at each get call, so each loader is created with whatever the
    // provider returns at that moment.
    return provideSplitInstallLoader(module, contextProvider.get());
  }

  public static AppModule_ProvideSplitInstallLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSplitInstallLoaderFactory(module, contextProvider);
  }

  public static SplitInstallLoader provideSplitInstallLoader(AppModule instance, Context context) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplitInstallLoader(context));
  }
}

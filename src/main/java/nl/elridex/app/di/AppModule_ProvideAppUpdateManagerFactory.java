/*
 * Supplies the AppUpdateManager by passing a Context from its provider to
 * AppModule.provideAppUpdateManager. The Context is fetched again on each get() and the module
 * method is called each time, so reuse of one manager depends on how this factory is wrapped.
 */
package nl.elridex.app.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideAppUpdateManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAppUpdateManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppModule instance, Context context) {
    // Rejects a null manager from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}

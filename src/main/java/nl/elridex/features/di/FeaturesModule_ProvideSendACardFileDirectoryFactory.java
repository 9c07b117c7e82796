/*
 * Supplies a java.io.File whose value comes from the module's provideSendACardFileDirectory, given
 * an Android Context. get resolves the Context again on each call.
 */
package nl.elridex.features.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FeaturesModule_ProvideSendACardFileDirectoryFactory implements Factory<File> {
  public final FeaturesModule module;

  public final Provider<Context> contextProvider;

  public FeaturesModule_ProvideSendACardFileDirectoryFactory(FeaturesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideSendACardFileDirectory(module, contextProvider.get());
  }

  public static FeaturesModule_ProvideSendACardFileDirectoryFactory create(
      FeaturesModule module, Provider<Context> contextProvider) {
    return new FeaturesModule_ProvideSendACardFileDirectoryFactory(module, contextProvider);
  }

  public static File provideSendACardFileDirectory(FeaturesModule instance, Context context) {
    // Nothing here creates or inspects the path on disk. The only check is that the module did not
    // return null; otherwise NullPointerException is thrown.
    File provided = instance.provideSendACardFileDirectory(context);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}

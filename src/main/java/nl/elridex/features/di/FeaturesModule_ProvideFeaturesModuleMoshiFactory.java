/*
 * Supplies the Moshi binding for this module by passing a Moshi taken from its provider into the
 * module's provideFeaturesModuleMoshi. The value injected is whatever that method returns for the
 * input instance.
 */
package nl.elridex.features.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesModule_ProvideFeaturesModuleMoshiFactory implements Factory<Moshi> {
  public final FeaturesModule module;

  public final Provider<Moshi> moshiProvider;

  public FeaturesModule_ProvideFeaturesModuleMoshiFactory(FeaturesModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    return provideFeaturesModuleMoshi(module, moshiProvider.get());
  }

  public static FeaturesModule_ProvideFeaturesModuleMoshiFactory create(FeaturesModule module,
      Provider<Moshi> moshiProvider) {
    return new FeaturesModule_ProvideFeaturesModuleMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideFeaturesModuleMoshi(FeaturesModule instance, Moshi moshi) {
    // The module's result, not the input Moshi, is what gets returned. A null result throws
    // NullPointerException here.
    Moshi provided = instance.provideFeaturesModuleMoshi(moshi);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}

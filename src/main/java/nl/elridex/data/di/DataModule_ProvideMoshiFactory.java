/*
 * Supplies the Moshi instance built by DataModule.provideMoshi. The factory keeps only the module,
 * and get calls the static helper each time.
 */
package nl.elridex.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final DataModule module;

  public DataModule_ProvideMoshiFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static DataModule_ProvideMoshiFactory create(DataModule module) {
    return new DataModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(DataModule instance) {
    // A null Moshi from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}

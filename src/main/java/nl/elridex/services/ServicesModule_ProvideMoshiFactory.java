/*
 * Supplies the Moshi instance from ServicesModule.provideMoshi. With no dependencies, get() only
 * forwards the stored module to the static helper.
 */
package nl.elridex.services;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ServicesModule module;

  public ServicesModule_ProvideMoshiFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ServicesModule_ProvideMoshiFactory create(ServicesModule module) {
    return new ServicesModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(ServicesModule instance) {
    // A null Moshi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}

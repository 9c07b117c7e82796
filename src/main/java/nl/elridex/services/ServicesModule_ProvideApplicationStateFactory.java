/*
 * Wraps ServicesModule.provideApplicationState as a Dagger Factory with no dependencies of its
 * own. get() just forwards the stored module to the static helper and keeps no observer.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.core.utils.ApplicationStateObserver;

public final class ServicesModule_ProvideApplicationStateFactory implements Factory<ApplicationStateObserver> {
  private final ServicesModule module;

  public ServicesModule_ProvideApplicationStateFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ApplicationStateObserver get() {
    return provideApplicationState(module);
  }

  public static ServicesModule_ProvideApplicationStateFactory create(ServicesModule module) {
    return new ServicesModule_ProvideApplicationStateFactory(module);
  }

  public static ApplicationStateObserver provideApplicationState(ServicesModule instance) {
    // Throws instead of returning when the module yields a null ApplicationStateObserver.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationState());
  }
}

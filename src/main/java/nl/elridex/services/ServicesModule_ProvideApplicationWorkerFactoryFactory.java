/*
 * Supplies an ApplicationWorkerFactory from ServicesModule.provideApplicationWorkerFactory, which
 * takes no dependencies, so this factory needs only the module. get() forwards to the static
 * method, which invokes the module and throws if it returns null.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.worker.ApplicationWorkerFactory;

public final class ServicesModule_ProvideApplicationWorkerFactoryFactory implements Factory<ApplicationWorkerFactory> {
  private final ServicesModule module;

  public ServicesModule_ProvideApplicationWorkerFactoryFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ApplicationWorkerFactory get() {
    // No instance is cached, so every get() calls the module method again.
    return provideApplicationWorkerFactory(module);
  }

  public static ServicesModule_ProvideApplicationWorkerFactoryFactory create(ServicesModule module) {
    return new ServicesModule_ProvideApplicationWorkerFactoryFactory(module);
  }

  public static ApplicationWorkerFactory provideApplicationWorkerFactory(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationWorkerFactory());
  }
}

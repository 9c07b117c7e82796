/*
 * Supplies a PersistentValuesRepo from the argument-free
 * ServicesModule.providePersistentValuesRepo. get() forwards the stored module to the static
 * method, which calls it and throws a NullPointerException on null. There is no cache, so each
 * get() yields whatever the module returns on that call.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.dynamicui.local.PersistentValuesRepo;

public final class ServicesModule_ProvidePersistentValuesRepoFactory implements Factory<PersistentValuesRepo> {
  private final ServicesModule module;

  public ServicesModule_ProvidePersistentValuesRepoFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public PersistentValuesRepo get() {
    return providePersistentValuesRepo(module);
  }

  public static ServicesModule_ProvidePersistentValuesRepoFactory create(ServicesModule module) {
    return new ServicesModule_ProvidePersistentValuesRepoFactory(module);
  }

  public static PersistentValuesRepo providePersistentValuesRepo(ServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersistentValuesRepo());
  }
}

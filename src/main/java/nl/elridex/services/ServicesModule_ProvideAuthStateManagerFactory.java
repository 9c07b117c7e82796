/*
 * Supplies a TokenManager by calling ServicesModule.provideAuthStateManager, which takes no
 * arguments, so get() needs only the stored module and can never fail on a missing dependency.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.auth.TokenManager;

public final class ServicesModule_ProvideAuthStateManagerFactory implements Factory<TokenManager> {
  private final ServicesModule module;

  public ServicesModule_ProvideAuthStateManagerFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public TokenManager get() {
    return provideAuthStateManager(module);
  }

  public static ServicesModule_ProvideAuthStateManagerFactory create(ServicesModule module) {
    return new ServicesModule_ProvideAuthStateManagerFactory(module);
  }

  public static TokenManager provideAuthStateManager(ServicesModule instance) {
    // checkNotNullFromProvides rejects a null TokenManager with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStateManager());
  }
}

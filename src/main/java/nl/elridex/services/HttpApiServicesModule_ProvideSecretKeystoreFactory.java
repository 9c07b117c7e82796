/*
 * Supplies a SecretKeystore by calling the module's provideSecretKeystore method, which takes no
 * arguments. Unlike the Retrofit-based factories beside it, this factory takes no provider, only
 * the module.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.SecretKeystore;

@DaggerGenerated
public final class HttpApiServicesModule_ProvideSecretKeystoreFactory implements Factory<SecretKeystore> {
  public final HttpApiServicesModule module;

  public HttpApiServicesModule_ProvideSecretKeystoreFactory(HttpApiServicesModule module) {
    this.module = module;
  }

  @Override
  public SecretKeystore get() {
    return provideSecretKeystore(module);
  }

  public static HttpApiServicesModule_ProvideSecretKeystoreFactory create(
      HttpApiServicesModule module) {
    return new HttpApiServicesModule_ProvideSecretKeystoreFactory(module);
  }

  public static SecretKeystore provideSecretKeystore(HttpApiServicesModule instance) {
    // If the module returns a null keystore, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecretKeystore());
  }
}

/*
 * Supplies a PushEnvironment by calling the module's getPushEnvironment method, which takes no
 * arguments. With no providers, get() depends only on the stored module.
 */
package nl.elridex.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.api.json.PushEnvironment;

@DaggerGenerated
public final class ServicesModule_GetPushEnvironmentFactory implements Factory<PushEnvironment> {
  public final ServicesModule module;

  public ServicesModule_GetPushEnvironmentFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public PushEnvironment get() {
    return getPushEnvironment(module);
  }

  public static ServicesModule_GetPushEnvironmentFactory create(ServicesModule module) {
    return new ServicesModule_GetPushEnvironmentFactory(module);
  }

  public static PushEnvironment getPushEnvironment(ServicesModule instance) {
    // Throws a NullPointerException if the module returns null, so this factory never hands out a
    // null PushEnvironment.
    return Preconditions.checkNotNullFromProvides(instance.getPushEnvironment());
  }
}

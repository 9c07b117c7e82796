/*
 * Supplies an ApplicationStateObserver by calling DataModule.provideApplicationState. It has no
 * inputs, and each get() calls the module again.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.core.utils.ApplicationStateObserver;

@SuppressWarnings("unchecked")
public final class DataModule_ProvideApplicationStateFactory implements Factory<ApplicationStateObserver> {
  private final DataModule module;

  public DataModule_ProvideApplicationStateFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ApplicationStateObserver get() {
    return provideApplicationState(module);
  }

  public static DataModule_ProvideApplicationStateFactory create(DataModule module) {
    return new DataModule_ProvideApplicationStateFactory(module);
  }

  public static ApplicationStateObserver provideApplicationState(DataModule instance) {
    // If the module returns null, this throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationState());
  }
}

/*
 * Supplies the CoroutineDispatcher returned by DataModule.provideIOScheduler, with the module as
 * its only dependency; every get call invokes the module method again.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule_ProvideIOSchedulerFactory implements Factory<CoroutineDispatcher> {
  private final DataModule module;

  public DataModule_ProvideIOSchedulerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIOScheduler(module);
  }

  public static DataModule_ProvideIOSchedulerFactory create(DataModule module) {
    return new DataModule_ProvideIOSchedulerFactory(module);
  }

  public static CoroutineDispatcher provideIOScheduler(DataModule instance) {
    // checkNotNullFromProvides turns a null dispatcher into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIOScheduler());
  }
}

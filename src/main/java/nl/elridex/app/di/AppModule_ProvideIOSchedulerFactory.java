/*
 * Supplies a coroutine dispatcher from AppModule's provideIOScheduler and needs no other
 * dependencies.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideIOSchedulerFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvideIOSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here: every call asks the module again, so any sharing of the dispatcher
    // comes from the module.
    return provideIOScheduler(module);
  }

  public static AppModule_ProvideIOSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideIOSchedulerFactory(module);
  }

  public static CoroutineDispatcher provideIOScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIOScheduler());
  }
}

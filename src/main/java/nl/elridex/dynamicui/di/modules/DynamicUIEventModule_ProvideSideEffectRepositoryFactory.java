/*
 * Supplies a SideEffectRepository by resolving a CoroutineScope and passing it to
 * DynamicUIEventModule.provideSideEffectRepository. get() repeats both steps each time, and the
 * static method offers the same path for a caller that already has the scope.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;

public final class DynamicUIEventModule_ProvideSideEffectRepositoryFactory implements Factory<SideEffectRepository> {
  private final DynamicUIEventModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DynamicUIEventModule_ProvideSideEffectRepositoryFactory(DynamicUIEventModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SideEffectRepository get() {
    return provideSideEffectRepository(module, coroutineScopeProvider.get());
  }

  public static DynamicUIEventModule_ProvideSideEffectRepositoryFactory create(
      DynamicUIEventModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new DynamicUIEventModule_ProvideSideEffectRepositoryFactory(module, coroutineScopeProvider);
  }

  public static SideEffectRepository provideSideEffectRepository(DynamicUIEventModule module,
      CoroutineScope coroutineScope) {
    // A null return from the module is rejected with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideSideEffectRepository(coroutineScope));
  }
}

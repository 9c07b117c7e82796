/*
 * Supplies an ActionRepository by resolving one CoroutineScope and passing it to
 * DynamicUIEventModule.provideActionRepository on each get(). The static provideActionRepository
 * does the same for a caller that already holds the scope, and a null result throws
 * NullPointerException.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.action.ActionRepository;

public final class DynamicUIEventModule_ProvideActionRepositoryFactory implements Factory<ActionRepository> {
  private final DynamicUIEventModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DynamicUIEventModule_ProvideActionRepositoryFactory(DynamicUIEventModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ActionRepository get() {
    // The scope provider is resolved again on every call, so each ActionRepository gets whatever
    // scope the provider returns at that moment.
    return provideActionRepository(module, coroutineScopeProvider.get());
  }

  public static DynamicUIEventModule_ProvideActionRepositoryFactory create(
      DynamicUIEventModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new DynamicUIEventModule_ProvideActionRepositoryFactory(module, coroutineScopeProvider);
  }

  public static ActionRepository provideActionRepository(DynamicUIEventModule module,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(module.provideActionRepository(coroutineScope));
  }
}

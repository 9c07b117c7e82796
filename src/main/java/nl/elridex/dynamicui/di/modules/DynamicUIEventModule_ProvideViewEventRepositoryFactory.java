/*
 * Builds the view-event repository by passing a coroutine scope, fetched from its provider, to the
 * event module's provides method. The static provide method does the same work for a caller that
 * already holds a scope.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;

public final class DynamicUIEventModule_ProvideViewEventRepositoryFactory implements Factory<ViewEventRepository> {
  private final DynamicUIEventModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DynamicUIEventModule_ProvideViewEventRepositoryFactory(DynamicUIEventModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * The scope is looked up on every call, so each get() returns whatever the module creates for
   * that scope, possibly a new repository each time.
   */
  @Override
  public ViewEventRepository get() {
    return provideViewEventRepository(module, coroutineScopeProvider.get());
  }

  public static DynamicUIEventModule_ProvideViewEventRepositoryFactory create(
      DynamicUIEventModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new DynamicUIEventModule_ProvideViewEventRepositoryFactory(module, coroutineScopeProvider);
  }

  public static ViewEventRepository provideViewEventRepository(DynamicUIEventModule module,
      CoroutineScope coroutineScope) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideViewEventRepository(coroutineScope));
  }
}

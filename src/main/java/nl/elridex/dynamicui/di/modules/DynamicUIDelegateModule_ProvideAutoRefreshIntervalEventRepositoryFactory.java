/*
 * Produces an AutoRefreshIntervalEventRepository by resolving a CoroutineScope from its provider
 * and passing it to DynamicUIDelegateModule.provideAutoRefreshIntervalEventRepository. The scope
 * is looked up on every get, not at construction, so the factory can be created before any scope
 * exists. Sharing of the repository between calls is decided by the module or by scoping outside
 * this class.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.repository.AutoRefreshIntervalEventRepository;

public final class DynamicUIDelegateModule_ProvideAutoRefreshIntervalEventRepositoryFactory implements Factory<AutoRefreshIntervalEventRepository> {
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DynamicUIDelegateModule_ProvideAutoRefreshIntervalEventRepositoryFactory(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AutoRefreshIntervalEventRepository get() {
    // The scope provider runs before the module method, and a null repository from the module is
    // rejected with a NullPointerException.
    return provideAutoRefreshIntervalEventRepository(module, coroutineScopeProvider.get());
  }

  public static DynamicUIDelegateModule_ProvideAutoRefreshIntervalEventRepositoryFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new DynamicUIDelegateModule_ProvideAutoRefreshIntervalEventRepositoryFactory(module, coroutineScopeProvider);
  }

  public static AutoRefreshIntervalEventRepository provideAutoRefreshIntervalEventRepository(
      DynamicUIDelegateModule instance, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoRefreshIntervalEventRepository(coroutineScope));
  }
}

/*
 * Produces a RefreshScreenDelegate by passing a coroutine scope, a GetScreenDelegate and the
 * view-model-state repository to DynamicUIDelegateModule. The providers are held until get(),
 * resolved in order, then passed through provideRefreshScreenDelegate, which rejects a null
 * result. The GetScreenDelegate input is the type the get-screen factory builds, so a refresh
 * request can first pull that factory's eleven dependencies.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate;
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;

public final class DynamicUIDelegateModule_ProvideRefreshScreenDelegateFactory implements Factory<RefreshScreenDelegate> {
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the GetScreenDelegate the refresh delegate is built on; resolving it may itself build
   * a whole GetScreenDelegate.
   */
  private final Provider<GetScreenDelegate> getScreenDelegateProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  public DynamicUIDelegateModule_ProvideRefreshScreenDelegateFactory(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getScreenDelegateProvider = getScreenDelegateProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
  }

  @Override
  public RefreshScreenDelegate get() {
    // The scope is resolved first, then the GetScreenDelegate, then the repository, and only then
    // is the module called. Each call repeats all three lookups.
    return provideRefreshScreenDelegate(module, coroutineScopeProvider.get(), getScreenDelegateProvider.get(), viewModelStateRepositoryProvider.get());
  }

  public static DynamicUIDelegateModule_ProvideRefreshScreenDelegateFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetScreenDelegate> getScreenDelegateProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider) {
    // Same as calling the constructor.
    return new DynamicUIDelegateModule_ProvideRefreshScreenDelegateFactory(module, coroutineScopeProvider, getScreenDelegateProvider, viewModelStateRepositoryProvider);
  }

  public static RefreshScreenDelegate provideRefreshScreenDelegate(DynamicUIDelegateModule instance,
      CoroutineScope coroutineScope, GetScreenDelegate getScreenDelegate,
      ViewModelStateRepository viewModelStateRepository) {
    // Throws NullPointerException on a null module result; static, so it also serves callers
    // holding the three dependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshScreenDelegate(coroutineScope, getScreenDelegate, viewModelStateRepository));
  }
}

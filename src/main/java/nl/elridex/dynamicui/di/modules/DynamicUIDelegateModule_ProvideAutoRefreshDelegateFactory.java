/*
 * Assembles an AutoRefreshDelegate from six collaborators: a coroutine scope, a job controller,
 * the view lifecycle callback manager, the saved state repository, the refresh screen delegate and
 * the auto refresh interval event repository. The factory only stores their providers. Each get
 * resolves all six and passes them, with the held DynamicUIDelegateModule, to
 * provideAutoRefreshDelegate. A null result from the module method becomes a NullPointerException,
 * and any sharing of the delegate between calls is decided outside this class.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.observers.AutoRefreshDelegate;
import nl.elridex.dynamicui.core.delegates.repository.AutoRefreshIntervalEventRepository;
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate;
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository;
import nl.elridex.dynamicui.core.utils.DynamicUIJobController;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;

/**
 * Holds no built delegate, so every get call constructs its dependencies and result anew through
 * the providers and the module.
 */
public final class DynamicUIDelegateModule_ProvideAutoRefreshDelegateFactory implements Factory<AutoRefreshDelegate> {
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DynamicUIJobController> jobControllerProvider;

  private final Provider<ViewLifecycleCallbackManager> viewLifecycleCallbackManagerProvider;

  private final Provider<SavedStateRepository> savedStateRepositoryProvider;

  private final Provider<RefreshScreenDelegate> refreshScreenDelegateProvider;

  private final Provider<AutoRefreshIntervalEventRepository> autoRefreshIntervalEventRepositoryProvider;

  /**
   * Only assigns the fields, so none of the six dependencies has to be resolvable when the factory
   * is created.
   */
  public DynamicUIDelegateModule_ProvideAutoRefreshDelegateFactory(DynamicUIDelegateModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DynamicUIJobController> jobControllerProvider,
      Provider<ViewLifecycleCallbackManager> viewLifecycleCallbackManagerProvider,
      Provider<SavedStateRepository> savedStateRepositoryProvider,
      Provider<RefreshScreenDelegate> refreshScreenDelegateProvider,
      Provider<AutoRefreshIntervalEventRepository> autoRefreshIntervalEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.jobControllerProvider = jobControllerProvider;
    this.viewLifecycleCallbackManagerProvider = viewLifecycleCallbackManagerProvider;
    this.savedStateRepositoryProvider = savedStateRepositoryProvider;
    this.refreshScreenDelegateProvider = refreshScreenDelegateProvider;
    this.autoRefreshIntervalEventRepositoryProvider = autoRefreshIntervalEventRepositoryProvider;
  }

  @Override
  public AutoRefreshDelegate get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, from the
    // coroutine scope to the interval event repository. An exception from any of them stops the
    // call before the module method runs.
    return provideAutoRefreshDelegate(module, coroutineScopeProvider.get(), jobControllerProvider.get(), viewLifecycleCallbackManagerProvider.get(), savedStateRepositoryProvider.get(), refreshScreenDelegateProvider.get(), autoRefreshIntervalEventRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the module and providers in a new factory. The argument order
   * must match the constructor's.
   */
  public static DynamicUIDelegateModule_ProvideAutoRefreshDelegateFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DynamicUIJobController> jobControllerProvider,
      Provider<ViewLifecycleCallbackManager> viewLifecycleCallbackManagerProvider,
      Provider<SavedStateRepository> savedStateRepositoryProvider,
      Provider<RefreshScreenDelegate> refreshScreenDelegateProvider,
      Provider<AutoRefreshIntervalEventRepository> autoRefreshIntervalEventRepositoryProvider) {
    return new DynamicUIDelegateModule_ProvideAutoRefreshDelegateFactory(module, coroutineScopeProvider, jobControllerProvider, viewLifecycleCallbackManagerProvider, savedStateRepositoryProvider, refreshScreenDelegateProvider, autoRefreshIntervalEventRepositoryProvider);
  }

  /**
   * Takes resolved instances directly, so a caller that already holds all six can build a delegate
   * without providers.
   */
  public static AutoRefreshDelegate provideAutoRefreshDelegate(DynamicUIDelegateModule instance,
      CoroutineScope coroutineScope, DynamicUIJobController jobController,
      ViewLifecycleCallbackManager viewLifecycleCallbackManager,
      SavedStateRepository savedStateRepository,
      RefreshScreenDelegate refreshScreenDelegate,
      AutoRefreshIntervalEventRepository autoRefreshIntervalEventRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoRefreshDelegate(coroutineScope, jobController, viewLifecycleCallbackManager, savedStateRepository, refreshScreenDelegate, autoRefreshIntervalEventRepository));
  }
}

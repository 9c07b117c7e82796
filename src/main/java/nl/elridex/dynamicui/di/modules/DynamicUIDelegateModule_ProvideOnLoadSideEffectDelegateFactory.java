/*
 * Makes an OnLoadSideEffectDelegate by giving DynamicUIDelegateModule a coroutine scope, a
 * ViewLifecycleCallbackManager, an ApplicationStateObserver, the view-state repository and the
 * side-effect repository. The providers are stored at construction and resolved only in get().
 * get() forwards the five values to the static provideOnLoadSideEffectDelegate, which rejects a
 * null module result. The delegate type produced here is requested by both the get-screen factory
 * and the module-observers factory.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate;
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository;
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;

public final class DynamicUIDelegateModule_ProvideOnLoadSideEffectDelegateFactory implements Factory<OnLoadSideEffectDelegate> {
  /**
   * Module that builds the delegate; it is only dereferenced when get() runs.
   */
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewLifecycleCallbackManager> viewLifecycleCallbackManagerProvider;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  private final Provider<ViewStateRepository> viewStateRepositoryProvider;

  /**
   * SideEffectRepository is also an input of the get-screen factory. Whether the two receive the
   * same instance depends on the providers supplied, not on this class.
   */
  private final Provider<SideEffectRepository> sideEffectRepositoryProvider;

  /**
   * Keeps the providers unresolved, so creating this factory builds none of the five dependencies.
   */
  public DynamicUIDelegateModule_ProvideOnLoadSideEffectDelegateFactory(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> viewLifecycleCallbackManagerProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewLifecycleCallbackManagerProvider = viewLifecycleCallbackManagerProvider;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
    this.viewStateRepositoryProvider = viewStateRepositoryProvider;
    this.sideEffectRepositoryProvider = sideEffectRepositoryProvider;
  }

  @Override
  public OnLoadSideEffectDelegate get() {
    // Resolves the five providers in declared order on every call. An exception from one skips the
    // rest and the module call.
    return provideOnLoadSideEffectDelegate(module, coroutineScopeProvider.get(), viewLifecycleCallbackManagerProvider.get(), applicationStateObserverProvider.get(), viewStateRepositoryProvider.get(), sideEffectRepositoryProvider.get());
  }

  public static DynamicUIDelegateModule_ProvideOnLoadSideEffectDelegateFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> viewLifecycleCallbackManagerProvider,
      Provider<ApplicationStateObserver> applicationStateObserverProvider,
      Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<SideEffectRepository> sideEffectRepositoryProvider) {
    // Same as calling the constructor.
    return new DynamicUIDelegateModule_ProvideOnLoadSideEffectDelegateFactory(module, coroutineScopeProvider, viewLifecycleCallbackManagerProvider, applicationStateObserverProvider, viewStateRepositoryProvider, sideEffectRepositoryProvider);
  }

  public static OnLoadSideEffectDelegate provideOnLoadSideEffectDelegate(
      DynamicUIDelegateModule instance, CoroutineScope coroutineScope,
      ViewLifecycleCallbackManager viewLifecycleCallbackManager,
      ApplicationStateObserver applicationStateObserver, ViewStateRepository viewStateRepository,
      SideEffectRepository sideEffectRepository) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnLoadSideEffectDelegate(coroutineScope, viewLifecycleCallbackManager, applicationStateObserver, viewStateRepository, sideEffectRepository));
  }
}

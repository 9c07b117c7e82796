/*
 * Creates an InAppReviewHandlerDelegate by handing DynamicUIDelegateModule a coroutine scope, a
 * ViewLifecycleCallbackManager and the view-event repository. The providers are held until get(),
 * which resolves them in order and passes them through the static
 * provideInAppReviewHandlerDelegate, where a null module result is rejected.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.observers.InAppReviewHandlerDelegate;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager;

public final class DynamicUIDelegateModule_ProvideInAppReviewHandlerDelegateFactory implements Factory<InAppReviewHandlerDelegate> {
  private final DynamicUIDelegateModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Holds the ViewLifecycleCallbackManager provider, which becomes the module's second argument.
   */
  private final Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  public DynamicUIDelegateModule_ProvideInAppReviewHandlerDelegateFactory(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.moduleLifecycleCallbacksProvider = moduleLifecycleCallbacksProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
  }

  @Override
  public InAppReviewHandlerDelegate get() {
    // Resolves all three providers again on each call, in declared order, and calls the module
    // each time.
    return provideInAppReviewHandlerDelegate(module, coroutineScopeProvider.get(), moduleLifecycleCallbacksProvider.get(), viewEventRepositoryProvider.get());
  }

  public static DynamicUIDelegateModule_ProvideInAppReviewHandlerDelegateFactory create(
      DynamicUIDelegateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewLifecycleCallbackManager> moduleLifecycleCallbacksProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider) {
    // Same as calling the constructor.
    return new DynamicUIDelegateModule_ProvideInAppReviewHandlerDelegateFactory(module, coroutineScopeProvider, moduleLifecycleCallbacksProvider, viewEventRepositoryProvider);
  }

  public static InAppReviewHandlerDelegate provideInAppReviewHandlerDelegate(
      DynamicUIDelegateModule instance, CoroutineScope coroutineScope,
      ViewLifecycleCallbackManager moduleLifecycleCallbacks,
      ViewEventRepository viewEventRepository) {
    // Throws NullPointerException if the module returns null; static, so it also serves callers
    // holding the three dependencies directly.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewHandlerDelegate(coroutineScope, moduleLifecycleCallbacks, viewEventRepository));
  }
}

/*
 * Assembles an ObservingModuleDelegates value from five observer delegates: auto-refresh, in-app
 * review, on-load side effect, screen-options-on-resumed and tag refresh. DynamicUIDelegateModule
 * builds the value from them. The five providers stay unresolved until get(), which resolves each
 * in turn and forwards them through provideModuleObservers, where a null result from the module is
 * rejected. The in-app review and on-load side-effect inputs are the same types that the
 * neighbouring InAppReviewHandlerDelegate and OnLoadSideEffectDelegate factories produce.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.delegates.observers.AutoRefreshDelegate;
import nl.elridex.dynamicui.core.delegates.observers.InAppReviewHandlerDelegate;
import nl.elridex.dynamicui.core.delegates.observers.ObservingModuleDelegates;
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate;
import nl.elridex.dynamicui.core.delegates.observers.ScreenOptionsOnResumedHandlerDelegate;
import nl.elridex.dynamicui.core.delegates.observers.TagRefreshHandlerDelegate;

public final class DynamicUIDelegateModule_ProvideModuleObserversFactory implements Factory<ObservingModuleDelegates> {
  /**
   * Module that combines the five delegates; it is dereferenced only in get().
   */
  private final DynamicUIDelegateModule module;

  private final Provider<AutoRefreshDelegate> autoRefreshDelegateProvider;

  private final Provider<InAppReviewHandlerDelegate> inAppReviewHandlerDelegateProvider;

  /**
   * Yields an OnLoadSideEffectDelegate despite the "Handler" in its name, and is passed third to
   * the module.
   */
  private final Provider<OnLoadSideEffectDelegate> onLoadSideEffectHandlerProvider;

  private final Provider<ScreenOptionsOnResumedHandlerDelegate> screenOptionsOnResumedHandlerDelegateProvider;

  private final Provider<TagRefreshHandlerDelegate> tagRefreshHandlerDelegateProvider;

  /**
   * Stores the providers only, so no observer delegate is created until get() runs.
   */
  public DynamicUIDelegateModule_ProvideModuleObserversFactory(DynamicUIDelegateModule module,
      Provider<AutoRefreshDelegate> autoRefreshDelegateProvider,
      Provider<InAppReviewHandlerDelegate> inAppReviewHandlerDelegateProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectHandlerProvider,
      Provider<ScreenOptionsOnResumedHandlerDelegate> screenOptionsOnResumedHandlerDelegateProvider,
      Provider<TagRefreshHandlerDelegate> tagRefreshHandlerDelegateProvider) {
    this.module = module;
    this.autoRefreshDelegateProvider = autoRefreshDelegateProvider;
    this.inAppReviewHandlerDelegateProvider = inAppReviewHandlerDelegateProvider;
    this.onLoadSideEffectHandlerProvider = onLoadSideEffectHandlerProvider;
    this.screenOptionsOnResumedHandlerDelegateProvider = screenOptionsOnResumedHandlerDelegateProvider;
    this.tagRefreshHandlerDelegateProvider = tagRefreshHandlerDelegateProvider;
  }

  @Override
  public ObservingModuleDelegates get() {
    // Resolution runs left to right, from auto-refresh through to tag refresh. A throwing provider
    // stops the later ones and the module call, and every call repeats all five lookups.
    return provideModuleObservers(module, autoRefreshDelegateProvider.get(), inAppReviewHandlerDelegateProvider.get(), onLoadSideEffectHandlerProvider.get(), screenOptionsOnResumedHandlerDelegateProvider.get(), tagRefreshHandlerDelegateProvider.get());
  }

  public static DynamicUIDelegateModule_ProvideModuleObserversFactory create(
      DynamicUIDelegateModule module, Provider<AutoRefreshDelegate> autoRefreshDelegateProvider,
      Provider<InAppReviewHandlerDelegate> inAppReviewHandlerDelegateProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectHandlerProvider,
      Provider<ScreenOptionsOnResumedHandlerDelegate> screenOptionsOnResumedHandlerDelegateProvider,
      Provider<TagRefreshHandlerDelegate> tagRefreshHandlerDelegateProvider) {
    // Static equivalent of the constructor.
    return new DynamicUIDelegateModule_ProvideModuleObserversFactory(module, autoRefreshDelegateProvider, inAppReviewHandlerDelegateProvider, onLoadSideEffectHandlerProvider, screenOptionsOnResumedHandlerDelegateProvider, tagRefreshHandlerDelegateProvider);
  }

  public static ObservingModuleDelegates provideModuleObservers(DynamicUIDelegateModule instance,
      AutoRefreshDelegate autoRefreshDelegate,
      InAppReviewHandlerDelegate inAppReviewHandlerDelegate,
      OnLoadSideEffectDelegate onLoadSideEffectHandler,
      ScreenOptionsOnResumedHandlerDelegate screenOptionsOnResumedHandlerDelegate,
      TagRefreshHandlerDelegate tagRefreshHandlerDelegate) {
    // Turns a null module result into a NullPointerException. Callers holding the five delegates
    // can use this directly without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideModuleObservers(autoRefreshDelegate, inAppReviewHandlerDelegate, onLoadSideEffectHandler, screenOptionsOnResumedHandlerDelegate, tagRefreshHandlerDelegate));
  }
}

/*
 * Assembles a ReplaceScreenEmbeddedActionHandler from a ViewModelStateRepository, a
 * ScreenHandlerDelegate and an OnLoadSideEffectDelegate, each drawn from its provider. The
 * module's provide method builds the handler from them. A fresh lookup of all three providers and
 * a fresh module call happen on every get(), and a null result from the module is turned into an
 * exception.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate;
import nl.elridex.dynamicui.core.delegates.shared.ScreenHandlerDelegate;
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenEmbeddedActionHandler;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;

public final class DynamicUIDomainActionHandlerModule_ProvideReplaceScreenEmbeddedActionHandlerFactory implements Factory<ReplaceScreenEmbeddedActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<ScreenHandlerDelegate> screenHandlerDelegateProvider;

  /**
   * Despite the word Handler in its name, this provider yields an OnLoadSideEffectDelegate, which
   * becomes the module method's third argument.
   */
  private final Provider<OnLoadSideEffectDelegate> onLoadSideEffectHandlerProvider;

  public DynamicUIDomainActionHandlerModule_ProvideReplaceScreenEmbeddedActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ScreenHandlerDelegate> screenHandlerDelegateProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectHandlerProvider) {
    this.module = module;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.screenHandlerDelegateProvider = screenHandlerDelegateProvider;
    this.onLoadSideEffectHandlerProvider = onLoadSideEffectHandlerProvider;
  }

  @Override
  public ReplaceScreenEmbeddedActionHandler get() {
    // Arguments are resolved left to right: view model state, then screen handler delegate, then
    // side-effect delegate. If a provider fails, the providers after it are not queried.
    return provideReplaceScreenEmbeddedActionHandler(module, viewModelStateRepositoryProvider.get(), screenHandlerDelegateProvider.get(), onLoadSideEffectHandlerProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideReplaceScreenEmbeddedActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ScreenHandlerDelegate> screenHandlerDelegateProvider,
      Provider<OnLoadSideEffectDelegate> onLoadSideEffectHandlerProvider) {
    // Mirrors the constructor; the three providers must be passed in the same order as the module
    // method's parameters.
    return new DynamicUIDomainActionHandlerModule_ProvideReplaceScreenEmbeddedActionHandlerFactory(module, viewModelStateRepositoryProvider, screenHandlerDelegateProvider, onLoadSideEffectHandlerProvider);
  }

  public static ReplaceScreenEmbeddedActionHandler provideReplaceScreenEmbeddedActionHandler(
      DynamicUIDomainActionHandlerModule instance,
      ViewModelStateRepository viewModelStateRepository,
      ScreenHandlerDelegate screenHandlerDelegate,
      OnLoadSideEffectDelegate onLoadSideEffectHandler) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so this
    // static path gives the same guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.provideReplaceScreenEmbeddedActionHandler(viewModelStateRepository, screenHandlerDelegate, onLoadSideEffectHandler));
  }
}

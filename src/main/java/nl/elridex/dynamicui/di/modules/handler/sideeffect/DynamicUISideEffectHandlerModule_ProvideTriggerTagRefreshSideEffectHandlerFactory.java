/*
 * Supplies TriggerTagRefreshSideEffectHandler instances by passing a provider-resolved
 * SetRefreshTagsUseCase to DynamicUISideEffectHandlerModule. The static provide method performs
 * the module call and throws on null, so get() and direct static callers follow the same path.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.TriggerTagRefreshSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideTriggerTagRefreshSideEffectHandlerFactory implements Factory<TriggerTagRefreshSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * Resolved again on every get() call rather than once at construction.
   */
  private final Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider;

  public DynamicUISideEffectHandlerModule_ProvideTriggerTagRefreshSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider) {
    this.module = module;
    this.setRefreshTagsUseCaseProvider = setRefreshTagsUseCaseProvider;
  }

  @Override
  public TriggerTagRefreshSideEffectHandler get() {
    // If the use-case provider throws, the module is never called and no handler is produced.
    return provideTriggerTagRefreshSideEffectHandler(module, setRefreshTagsUseCaseProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideTriggerTagRefreshSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<SetRefreshTagsUseCase> setRefreshTagsUseCaseProvider) {
    return new DynamicUISideEffectHandlerModule_ProvideTriggerTagRefreshSideEffectHandlerFactory(module, setRefreshTagsUseCaseProvider);
  }

  public static TriggerTagRefreshSideEffectHandler provideTriggerTagRefreshSideEffectHandler(
      DynamicUISideEffectHandlerModule module, SetRefreshTagsUseCase setRefreshTagsUseCase) {
    // The null check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTriggerTagRefreshSideEffectHandler(setRefreshTagsUseCase));
  }
}

/*
 * Supplies an AutoSubmitWithDebounceActionHandler by passing a SubmitFormDelegate to
 * DynamicUILocalActionHandlerModule. The constructor and create() only keep references. get()
 * resolves the delegate per call and routes it through the static provide method. That method
 * invokes the module method, whose name is spelled provideAAutoSubmitWithDebounceActionHandler,
 * and rejects a null return.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate;
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitWithDebounceActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideAAutoSubmitWithDebounceActionHandlerFactory implements Factory<AutoSubmitWithDebounceActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Consulted on every get(); the delegate is never stored in this factory.
   */
  private final Provider<SubmitFormDelegate> submitFormDelegateProvider;

  public DynamicUILocalActionHandlerModule_ProvideAAutoSubmitWithDebounceActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<SubmitFormDelegate> submitFormDelegateProvider) {
    this.module = module;
    this.submitFormDelegateProvider = submitFormDelegateProvider;
  }

  @Override
  public AutoSubmitWithDebounceActionHandler get() {
    // The module method runs again on each call; whether it returns the same handler or a new one
    // is up to the module.
    return provideAAutoSubmitWithDebounceActionHandler(module, submitFormDelegateProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideAAutoSubmitWithDebounceActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<SubmitFormDelegate> submitFormDelegateProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideAAutoSubmitWithDebounceActionHandlerFactory(module, submitFormDelegateProvider);
  }

  public static AutoSubmitWithDebounceActionHandler provideAAutoSubmitWithDebounceActionHandler(
      DynamicUILocalActionHandlerModule module, SubmitFormDelegate submitFormDelegate) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideAAutoSubmitWithDebounceActionHandler(submitFormDelegate));
  }
}

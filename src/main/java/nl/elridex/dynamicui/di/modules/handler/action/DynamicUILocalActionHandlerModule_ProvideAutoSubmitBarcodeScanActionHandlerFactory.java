/*
 * Supplies an AutoSubmitBarcodeScanActionHandler from two inputs, a CoroutineScope and a
 * SubmitFormDelegate, passed to DynamicUILocalActionHandlerModule. The factory stores the module
 * and both providers and resolves nothing until get(). get() then obtains the scope and the
 * delegate in that order and passes them to the static provide method. That method calls the
 * module and fails on a null handler.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate;
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitBarcodeScanActionHandler;

public final class DynamicUILocalActionHandlerModule_ProvideAutoSubmitBarcodeScanActionHandlerFactory implements Factory<AutoSubmitBarcodeScanActionHandler> {
  private final DynamicUILocalActionHandlerModule module;

  /**
   * Resolved before the delegate provider on every get(), because Java evaluates arguments left to
   * right.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Not reached if the scope provider throws first.
   */
  private final Provider<SubmitFormDelegate> submitFormDelegateProvider;

  public DynamicUILocalActionHandlerModule_ProvideAutoSubmitBarcodeScanActionHandlerFactory(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.submitFormDelegateProvider = submitFormDelegateProvider;
  }

  @Override
  public AutoSubmitBarcodeScanActionHandler get() {
    // Both providers are queried anew on each call, so a handler request always uses whatever
    // scope and delegate the providers return at that moment.
    return provideAutoSubmitBarcodeScanActionHandler(module, coroutineScopeProvider.get(), submitFormDelegateProvider.get());
  }

  public static DynamicUILocalActionHandlerModule_ProvideAutoSubmitBarcodeScanActionHandlerFactory create(
      DynamicUILocalActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider) {
    return new DynamicUILocalActionHandlerModule_ProvideAutoSubmitBarcodeScanActionHandlerFactory(module, coroutineScopeProvider, submitFormDelegateProvider);
  }

  public static AutoSubmitBarcodeScanActionHandler provideAutoSubmitBarcodeScanActionHandler(
      DynamicUILocalActionHandlerModule module, CoroutineScope coroutineScope,
      SubmitFormDelegate submitFormDelegate) {
    // Arguments go to the module positionally as scope then delegate. NullPointerException is
    // raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAutoSubmitBarcodeScanActionHandler(coroutineScope, submitFormDelegate));
  }
}

/*
 * Supplies a SubmitActionHandler by resolving a coroutine scope and a SubmitFormDelegate from
 * their providers at get time and passing them to the module's provideSubmitActionHandler, with a
 * null result rejected.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate;
import nl.elridex.dynamicui.core.handlers.actions.domain.SubmitActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideSubmitActionHandlerFactory implements Factory<SubmitActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SubmitFormDelegate> submitFormDelegateProvider;

  public DynamicUIDomainActionHandlerModule_ProvideSubmitActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.submitFormDelegateProvider = submitFormDelegateProvider;
  }

  @Override
  public SubmitActionHandler get() {
    // The scope is resolved before the delegate, and nothing is cached here, so each get call
    // reaches the module method afresh.
    return provideSubmitActionHandler(module, coroutineScopeProvider.get(), submitFormDelegateProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point that takes the module and the two
   * providers.
   */
  public static DynamicUIDomainActionHandlerModule_ProvideSubmitActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitFormDelegate> submitFormDelegateProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideSubmitActionHandlerFactory(module, coroutineScopeProvider, submitFormDelegateProvider);
  }

  public static SubmitActionHandler provideSubmitActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      SubmitFormDelegate submitFormDelegate) {
    // A null return from the module method ends in a NullPointerException here instead of reaching
    // the code that asked for the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitActionHandler(coroutineScope, submitFormDelegate));
  }
}

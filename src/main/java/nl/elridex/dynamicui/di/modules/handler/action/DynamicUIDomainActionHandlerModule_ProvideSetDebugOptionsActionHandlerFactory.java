/*
 * Builds a SetDebugOptionsActionHandler from two use cases: one that updates mock headers and one
 * that updates debug options. Each get() fetches both from their providers, mock headers first,
 * and forwards them to the module's provide method. The factory caches nothing, so every request
 * reaches the module, and a null result is refused with an exception.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase;
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase;
import nl.elridex.dynamicui.core.handlers.actions.domain.SetDebugOptionsActionHandler;

public final class DynamicUIDomainActionHandlerModule_ProvideSetDebugOptionsActionHandlerFactory implements Factory<SetDebugOptionsActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  private final Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider;

  private final Provider<UpdateDebugOptionsUseCase> updateDebugOptionsUseCaseProvider;

  public DynamicUIDomainActionHandlerModule_ProvideSetDebugOptionsActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider,
      Provider<UpdateDebugOptionsUseCase> updateDebugOptionsUseCaseProvider) {
    this.module = module;
    this.updateMockHeadersUseCaseProvider = updateMockHeadersUseCaseProvider;
    this.updateDebugOptionsUseCaseProvider = updateDebugOptionsUseCaseProvider;
  }

  @Override
  public SetDebugOptionsActionHandler get() {
    // Both use cases are resolved before the module runs. The mock-headers provider is always
    // queried first because Java evaluates arguments left to right.
    return provideSetDebugOptionsActionHandler(module, updateMockHeadersUseCaseProvider.get(), updateDebugOptionsUseCaseProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideSetDebugOptionsActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<UpdateMockHeadersUseCase> updateMockHeadersUseCaseProvider,
      Provider<UpdateDebugOptionsUseCase> updateDebugOptionsUseCaseProvider) {
    // Mirrors the constructor; the two providers are positional, so swapping them would wire the
    // wrong use case into each slot.
    return new DynamicUIDomainActionHandlerModule_ProvideSetDebugOptionsActionHandlerFactory(module, updateMockHeadersUseCaseProvider, updateDebugOptionsUseCaseProvider);
  }

  public static SetDebugOptionsActionHandler provideSetDebugOptionsActionHandler(
      DynamicUIDomainActionHandlerModule instance,
      UpdateMockHeadersUseCase updateMockHeadersUseCase,
      UpdateDebugOptionsUseCase updateDebugOptionsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException for a null module result, giving the
    // static path the same non-null contract as get().
    return Preconditions.checkNotNullFromProvides(instance.provideSetDebugOptionsActionHandler(updateMockHeadersUseCase, updateDebugOptionsUseCase));
  }
}

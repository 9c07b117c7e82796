/*
 * Creates CommandSideEffectHandler instances by gathering four dependencies from providers, a
 * CoroutineScope, a SubmitCommandSideEffectUseCase, an ActionRepository and an ErrorHandler, and
 * passing them to DynamicUISideEffectHandlerModule.provideCommandSideEffectHandler. Nothing is
 * resolved in the constructor; get() pulls all four when a handler is requested and checks the
 * module's result for null before returning it.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler;
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.CommandSideEffectHandler;

public final class DynamicUISideEffectHandlerModule_ProvideCommandSideEffectHandlerFactory implements Factory<CommandSideEffectHandler> {
  private final DynamicUISideEffectHandlerModule module;

  /**
   * The handler receives whichever scope this provider yields at the moment get() runs.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the SubmitCommandSideEffectUseCase that reaches the module method as its second
   * argument.
   */
  private final Provider<SubmitCommandSideEffectUseCase> commandSideEffectUseCaseProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  /**
   * Supplies the ErrorHandler passed last to the module method.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  public DynamicUISideEffectHandlerModule_ProvideCommandSideEffectHandlerFactory(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitCommandSideEffectUseCase> commandSideEffectUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.commandSideEffectUseCaseProvider = commandSideEffectUseCaseProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CommandSideEffectHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in the order scope, use
    // case, action repository, error handler; if one of them throws, the later providers are not
    // queried and the module method is not called.
    return provideCommandSideEffectHandler(module, coroutineScopeProvider.get(), commandSideEffectUseCaseProvider.get(), actionRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static DynamicUISideEffectHandlerModule_ProvideCommandSideEffectHandlerFactory create(
      DynamicUISideEffectHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SubmitCommandSideEffectUseCase> commandSideEffectUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Takes the providers in the same order as the constructor and forwards them unchanged.
    return new DynamicUISideEffectHandlerModule_ProvideCommandSideEffectHandlerFactory(module, coroutineScopeProvider, commandSideEffectUseCaseProvider, actionRepositoryProvider, errorHandlerProvider);
  }

  public static CommandSideEffectHandler provideCommandSideEffectHandler(
      DynamicUISideEffectHandlerModule instance, CoroutineScope coroutineScope,
      SubmitCommandSideEffectUseCase commandSideEffectUseCase,
      ActionRepository actionRepository, ErrorHandler errorHandler) {
    // The four values are forwarded in the order of the parameter list, and a null handler from
    // the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandSideEffectHandler(coroutineScope, commandSideEffectUseCase, actionRepository, errorHandler));
  }
}

/*
 * Supplies a LoginActionHandler that the module builds from six dependencies: a CoroutineScope,
 * ViewModelMessages, a LoginUserUseCase, and the action, view-event and view-model-state
 * repositories. The factory keeps the module and six providers from construction. Each get()
 * resolves them in that order, passes them by position to the static provideLoginActionHandler,
 * and returns the module's result after a non-null check. The constructor and create do the same
 * thing, and neither calls a provider.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.elridex.domain.usecase.auth.LoginUserUseCase;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.LoginActionHandler;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIDomainActionHandlerModule_ProvideLoginActionHandlerFactory implements Factory<LoginActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  /**
   * Provider for the CoroutineScope handed to the handler. It is resolved first on every get(), so
   * the handler receives whatever scope this provider returns at that moment, not one fixed when
   * the factory was built.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  public DynamicUIDomainActionHandlerModule_ProvideLoginActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
  }

  @Override
  public LoginActionHandler get() {
    // Arguments are evaluated left to right. For example, if loginUserUseCaseProvider.get()
    // throws, the scope and messages providers have already run, the three repository providers
    // are not called, and the module is never asked for a handler.
    return provideLoginActionHandler(module, coroutineScopeProvider.get(), viewModelMessagesProvider.get(), loginUserUseCaseProvider.get(), actionRepositoryProvider.get(), viewEventRepositoryProvider.get(), viewModelStateRepositoryProvider.get());
  }

  public static DynamicUIDomainActionHandlerModule_ProvideLoginActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideLoginActionHandlerFactory(module, coroutineScopeProvider, viewModelMessagesProvider, loginUserUseCaseProvider, actionRepositoryProvider, viewEventRepositoryProvider, viewModelStateRepositoryProvider);
  }

  public static LoginActionHandler provideLoginActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      ViewModelMessages viewModelMessages, LoginUserUseCase loginUserUseCase,
      ActionRepository actionRepository, ViewEventRepository viewEventRepository,
      ViewModelStateRepository viewModelStateRepository) {
    // Forwards to the module instance in the same order as its own parameters.
    // checkNotNullFromProvides returns the handler unchanged, or throws a NullPointerException if
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginActionHandler(coroutineScope, viewModelMessages, loginUserUseCase, actionRepository, viewEventRepository, viewModelStateRepository));
  }
}

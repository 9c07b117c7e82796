/*
 * Supplies a CommandActionHandler by passing eleven dependencies to
 * DynamicUIDomainActionHandlerModule.provideCommandActionHandler. They are two coroutine scopes, a
 * job controller, the command submission use case, the dialog-input and view-model state
 * repositories, the action repository, a view-state handler, the view-state StateFlow, the
 * view-model messages and an error handler. The constructor and create only store the providers.
 * get() resolves all of them, in parameter order, each time it is called. The static
 * provideCommandActionHandler does the module call and the non-null check, and it accepts values
 * that are already resolved.
 */
package nl.elridex.dynamicui.di.modules.handler.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.handlers.actions.domain.CommandActionHandler;
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler;
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler;
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;
import nl.elridex.dynamicui.core.utils.DynamicUIJobController;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIDomainActionHandlerModule_ProvideCommandActionHandlerFactory implements Factory<CommandActionHandler> {
  private final DynamicUIDomainActionHandlerModule module;

  /**
   * Scope passed as the first CoroutineScope argument. It has the same type as the next field, so
   * the two are told apart only by their position.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Second CoroutineScope, forwarded right after coroutineScopeProvider. Swapping the two in the
   * constructor, in create or in the provide call would still compile because the types match, so
   * keep their order aligned with the module method's parameters.
   */
  private final Provider<CoroutineScope> inputChangeAutoSubmitCoroutineScopeProvider;

  private final Provider<DynamicUIJobController> jobControllerProvider;

  private final Provider<SubmitCommandActionUseCase> submitActionUseCaseProvider;

  private final Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ViewStateHandler> viewStateHandlerProvider;

  /**
   * Yields the StateFlow of DynamicUIViewState itself rather than a single state value, so the
   * module receives the flow object that this provider returns.
   */
  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public DynamicUIDomainActionHandlerModule_ProvideCommandActionHandlerFactory(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineScope> inputChangeAutoSubmitCoroutineScopeProvider,
      Provider<DynamicUIJobController> jobControllerProvider,
      Provider<SubmitCommandActionUseCase> submitActionUseCaseProvider,
      Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputChangeAutoSubmitCoroutineScopeProvider = inputChangeAutoSubmitCoroutineScopeProvider;
    this.jobControllerProvider = jobControllerProvider;
    this.submitActionUseCaseProvider = submitActionUseCaseProvider;
    this.dialogInputStateRepositoryProvider = dialogInputStateRepositoryProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.viewStateHandlerProvider = viewStateHandlerProvider;
    this.viewStateProvider = viewStateProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Resolves all eleven providers on every call, even any the module method might not use, and
   * keeps no cached result. Whether instances are shared across calls is decided by the providers
   * and the module.
   */
  @Override
  public CommandActionHandler get() {
    return provideCommandActionHandler(module, coroutineScopeProvider.get(), inputChangeAutoSubmitCoroutineScopeProvider.get(), jobControllerProvider.get(), submitActionUseCaseProvider.get(), dialogInputStateRepositoryProvider.get(), viewModelStateRepositoryProvider.get(), actionRepositoryProvider.get(), viewStateHandlerProvider.get(), viewStateProvider.get(), viewModelMessagesProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, forwarding every argument in the same order.
   */
  public static DynamicUIDomainActionHandlerModule_ProvideCommandActionHandlerFactory create(
      DynamicUIDomainActionHandlerModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineScope> inputChangeAutoSubmitCoroutineScopeProvider,
      Provider<DynamicUIJobController> jobControllerProvider,
      Provider<SubmitCommandActionUseCase> submitActionUseCaseProvider,
      Provider<DialogInputStateRepository> dialogInputStateRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new DynamicUIDomainActionHandlerModule_ProvideCommandActionHandlerFactory(module, coroutineScopeProvider, inputChangeAutoSubmitCoroutineScopeProvider, jobControllerProvider, submitActionUseCaseProvider, dialogInputStateRepositoryProvider, viewModelStateRepositoryProvider, actionRepositoryProvider, viewStateHandlerProvider, viewStateProvider, viewModelMessagesProvider, errorHandlerProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null CommandActionHandler from the
   * module ends in a NullPointerException here rather than at the point of use.
   */
  public static CommandActionHandler provideCommandActionHandler(
      DynamicUIDomainActionHandlerModule instance, CoroutineScope coroutineScope,
      CoroutineScope inputChangeAutoSubmitCoroutineScope, DynamicUIJobController jobController,
      SubmitCommandActionUseCase submitActionUseCase,
      DialogInputStateRepository dialogInputStateRepository,
      ViewModelStateRepository viewModelStateRepository, ActionRepository actionRepository,
      ViewStateHandler viewStateHandler, StateFlow<DynamicUIViewState> viewState,
      ViewModelMessages viewModelMessages, ErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandActionHandler(coroutineScope, inputChangeAutoSubmitCoroutineScope, jobController, submitActionUseCase, dialogInputStateRepository, viewModelStateRepository, actionRepository, viewStateHandler, viewState, viewModelMessages, errorHandler));
  }
}

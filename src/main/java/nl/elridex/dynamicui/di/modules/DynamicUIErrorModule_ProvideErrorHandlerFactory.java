/*
 * Produces the ErrorHandler from seven dependencies: the view-state, view-event, view-model-state
 * and input-error-displayed-state repositories, the view-state handler, the job controller and the
 * view-model messages. It passes them to DynamicUIErrorModule.provideErrorHandler. The providers
 * are kept from construction and read only inside get(), which resolves all seven and calls the
 * module again each time. The static provideErrorHandler makes the same null-checked module call
 * for callers that hold the instances directly.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository;
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler;
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler;
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository;
import nl.elridex.dynamicui.core.utils.DynamicUIJobController;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIErrorModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  /**
   * This module is DynamicUIErrorModule rather than DynamicUIDelegateModule, so changes to how the
   * error handler is built belong in that module's provideErrorHandler.
   */
  private final DynamicUIErrorModule module;

  private final Provider<ViewStateRepository> viewStateRepositoryProvider;

  private final Provider<ViewEventRepository> viewEventRepositoryProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider;

  /**
   * The module receives a ViewStateHandler alongside the ViewStateRepository, as its fifth and
   * first arguments.
   */
  private final Provider<ViewStateHandler> viewStateHandlerProvider;

  private final Provider<DynamicUIJobController> jobControllerProvider;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  public DynamicUIErrorModule_ProvideErrorHandlerFactory(DynamicUIErrorModule module,
      Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider,
      Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<DynamicUIJobController> jobControllerProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    this.module = module;
    this.viewStateRepositoryProvider = viewStateRepositoryProvider;
    this.viewEventRepositoryProvider = viewEventRepositoryProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.inputErrorDisplayedStateRepositoryProvider = inputErrorDisplayedStateRepositoryProvider;
    this.viewStateHandlerProvider = viewStateHandlerProvider;
    this.jobControllerProvider = jobControllerProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each provider's get() runs in parameter order before the module is called. An exception from
    // any of them ends get() without building an ErrorHandler.
    return provideErrorHandler(module, viewStateRepositoryProvider.get(), viewEventRepositoryProvider.get(), viewModelStateRepositoryProvider.get(), inputErrorDisplayedStateRepositoryProvider.get(), viewStateHandlerProvider.get(), jobControllerProvider.get(), viewModelMessagesProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor. All seven providers have different type
   * arguments, so a misordered call fails to compile.
   */
  public static DynamicUIErrorModule_ProvideErrorHandlerFactory create(
      DynamicUIErrorModule module, Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<ViewEventRepository> viewEventRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<InputErrorDisplayedStateRepository> inputErrorDisplayedStateRepositoryProvider,
      Provider<ViewStateHandler> viewStateHandlerProvider,
      Provider<DynamicUIJobController> jobControllerProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider) {
    return new DynamicUIErrorModule_ProvideErrorHandlerFactory(module, viewStateRepositoryProvider, viewEventRepositoryProvider, viewModelStateRepositoryProvider, inputErrorDisplayedStateRepositoryProvider, viewStateHandlerProvider, jobControllerProvider, viewModelMessagesProvider);
  }

  public static ErrorHandler provideErrorHandler(DynamicUIErrorModule module,
      ViewStateRepository viewStateRepository, ViewEventRepository viewEventRepository,
      ViewModelStateRepository viewModelStateRepository,
      InputErrorDisplayedStateRepository inputErrorDisplayedStateRepository,
      ViewStateHandler viewStateHandler, DynamicUIJobController jobController,
      ViewModelMessages viewModelMessages) {
    // checkNotNullFromProvides passes a non-null handler through and throws NullPointerException
    // on null, so no caller ends up holding a null ErrorHandler.
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(viewStateRepository, viewEventRepository, viewModelStateRepository, inputErrorDisplayedStateRepository, viewStateHandler, jobController, viewModelMessages));
  }
}

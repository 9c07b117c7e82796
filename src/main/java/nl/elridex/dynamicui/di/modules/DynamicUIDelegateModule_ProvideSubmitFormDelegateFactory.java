/*
 * Assembles a SubmitFormDelegate from eight collaborators: the submit use case, the action,
 * editor-state, postponed-submit-params and loading-state repositories, the error handler, a Flow
 * of FormState and the view-state StateFlow. Providers are stored at construction and resolved
 * only inside get(). get() then passes them in a fixed order to
 * DynamicUIDelegateModule.provideSubmitFormDelegate. All eight are resolved on every get() call,
 * so any expensive or side-effecting provider runs once per request. The static
 * provideSubmitFormDelegate offers the same null-checked path for callers with ready instances.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase;
import nl.elridex.dynamicui.core.delegates.repository.PostponedEditorSubmitParamsRepository;
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate;
import nl.elridex.dynamicui.core.event.action.ActionRepository;
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler;
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository;
import nl.elridex.dynamicui.core.state.formstate.FormState;
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState;

public final class DynamicUIDelegateModule_ProvideSubmitFormDelegateFactory implements Factory<SubmitFormDelegate> {
  private final DynamicUIDelegateModule module;

  private final Provider<SubmitFormUseCase> submitFormUseCaseProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<EditorStateRepository> editorStateRepositoryProvider;

  private final Provider<PostponedEditorSubmitParamsRepository> postponedEditorSubmitParamsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoadingStateRepository> loadingStateRepositoryProvider;

  /**
   * Typed as a plain Flow, unlike viewStateProvider, so the delegate gets form state as a stream
   * that is not guaranteed to hold a current value.
   */
  private final Provider<Flow<FormState>> formStateProvider;

  private final Provider<StateFlow<DynamicUIViewState>> viewStateProvider;

  public DynamicUIDelegateModule_ProvideSubmitFormDelegateFactory(DynamicUIDelegateModule module,
      Provider<SubmitFormUseCase> submitFormUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider,
      Provider<PostponedEditorSubmitParamsRepository> postponedEditorSubmitParamsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<Flow<FormState>> formStateProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider) {
    // Stores references only and calls no provider here. A failing provider therefore shows up at
    // the first get(), not at construction.
    this.module = module;
    this.submitFormUseCaseProvider = submitFormUseCaseProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.editorStateRepositoryProvider = editorStateRepositoryProvider;
    this.postponedEditorSubmitParamsRepositoryProvider = postponedEditorSubmitParamsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loadingStateRepositoryProvider = loadingStateRepositoryProvider;
    this.formStateProvider = formStateProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public SubmitFormDelegate get() {
    // Resolution follows the argument list: use case, action repository, editor state, postponed
    // params, error handler, loading state, form state, then view state. An exception from any
    // provider ends get() before the module is reached.
    return provideSubmitFormDelegate(module, submitFormUseCaseProvider.get(), actionRepositoryProvider.get(), editorStateRepositoryProvider.get(), postponedEditorSubmitParamsRepositoryProvider.get(), errorHandlerProvider.get(), loadingStateRepositoryProvider.get(), formStateProvider.get(), viewStateProvider.get());
  }

  /**
   * Takes the same nine arguments in the same order as the constructor. The providers differ in
   * their type arguments, so the compiler rejects a call that swaps two of them.
   */
  public static DynamicUIDelegateModule_ProvideSubmitFormDelegateFactory create(
      DynamicUIDelegateModule module, Provider<SubmitFormUseCase> submitFormUseCaseProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<EditorStateRepository> editorStateRepositoryProvider,
      Provider<PostponedEditorSubmitParamsRepository> postponedEditorSubmitParamsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LoadingStateRepository> loadingStateRepositoryProvider,
      Provider<Flow<FormState>> formStateProvider,
      Provider<StateFlow<DynamicUIViewState>> viewStateProvider) {
    return new DynamicUIDelegateModule_ProvideSubmitFormDelegateFactory(module, submitFormUseCaseProvider, actionRepositoryProvider, editorStateRepositoryProvider, postponedEditorSubmitParamsRepositoryProvider, errorHandlerProvider, loadingStateRepositoryProvider, formStateProvider, viewStateProvider);
  }

  public static SubmitFormDelegate provideSubmitFormDelegate(DynamicUIDelegateModule module,
      SubmitFormUseCase submitFormUseCase, ActionRepository actionRepository,
      EditorStateRepository editorStateRepository,
      PostponedEditorSubmitParamsRepository postponedEditorSubmitParamsRepository,
      ErrorHandler errorHandler, LoadingStateRepository loadingStateRepository,
      Flow<FormState> formState, StateFlow<DynamicUIViewState> viewState) {
    // Returns the module's delegate as it is, and a null result becomes a NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideSubmitFormDelegate(submitFormUseCase, actionRepository, editorStateRepository, postponedEditorSubmitParamsRepository, errorHandler, loadingStateRepository, formState, viewState));
  }
}

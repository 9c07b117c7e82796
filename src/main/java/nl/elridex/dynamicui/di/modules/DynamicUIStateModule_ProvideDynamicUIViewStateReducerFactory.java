/*
 * Assembles the view-state reducer from fourteen dependencies: a coroutine scope, a
 * persistent-values use case, view-model messages, four repositories (saved, view, view-model and
 * form state), six state flows, and a notification update service. The factory keeps one provider
 * per dependency and resolves none of them until get() runs. get() then passes all fourteen
 * results to the state module in a fixed order. The static provide method performs the same
 * construction for a caller that already holds resolved instances, and both paths end in the same
 * null check.
 */
package nl.elridex.dynamicui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.coreui.model.LocalAction;
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase;
import nl.elridex.dynamicui.core.state.editorstate.EditorState;
import nl.elridex.dynamicui.core.state.filterstate.FilterState;
import nl.elridex.dynamicui.core.state.focusstate.FocusState;
import nl.elridex.dynamicui.core.state.formstate.FormStateRepository;
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedState;
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState;
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository;
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository;
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewStateReducer;
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository;
import nl.elridex.dynamicui.viewmodel.ViewModelMessages;

public final class DynamicUIStateModule_ProvideDynamicUIViewStateReducerFactory implements Factory<DynamicUIViewStateReducer> {
  /**
   * The module instance whose provides method actually builds the reducer; the factory only
   * gathers its arguments.
   */
  private final DynamicUIStateModule module;

  /**
   * Each provider field stays unresolved until get(), so building the factory does not create the
   * scope, repositories, flows or service.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider;

  private final Provider<ViewModelMessages> viewModelMessagesProvider;

  private final Provider<SavedStateRepository> savedStateRepositoryProvider;

  private final Provider<ViewStateRepository> viewStateRepositoryProvider;

  private final Provider<ViewModelStateRepository> viewModelStateRepositoryProvider;

  private final Provider<FormStateRepository> formStateRepositoryProvider;

  /**
   * Unlike the other five flow inputs, this one emits a List of input change actions per value
   * rather than a single state object.
   */
  private final Provider<Flow<List<LocalAction.InputChangeAction>>> inputStateProvider;

  private final Provider<Flow<EditorState>> editorStateProvider;

  private final Provider<Flow<FilterState>> filterStateProvider;

  private final Provider<Flow<FocusState>> focusStateProvider;

  private final Provider<Flow<ItemAppearState>> itemAppearStateProvider;

  private final Provider<Flow<InputErrorDisplayedState>> inputErrorDisplayedStateProvider;

  private final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  /**
   * Only stores the providers and calls none of them. A null provider therefore fails later, when
   * get() dereferences it, not here.
   */
  public DynamicUIStateModule_ProvideDynamicUIViewStateReducerFactory(DynamicUIStateModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<SavedStateRepository> savedStateRepositoryProvider,
      Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<FormStateRepository> formStateRepositoryProvider,
      Provider<Flow<List<LocalAction.InputChangeAction>>> inputStateProvider,
      Provider<Flow<EditorState>> editorStateProvider,
      Provider<Flow<FilterState>> filterStateProvider,
      Provider<Flow<FocusState>> focusStateProvider,
      Provider<Flow<ItemAppearState>> itemAppearStateProvider,
      Provider<Flow<InputErrorDisplayedState>> inputErrorDisplayedStateProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getPersistentValuesUseCaseProvider = getPersistentValuesUseCaseProvider;
    this.viewModelMessagesProvider = viewModelMessagesProvider;
    this.savedStateRepositoryProvider = savedStateRepositoryProvider;
    this.viewStateRepositoryProvider = viewStateRepositoryProvider;
    this.viewModelStateRepositoryProvider = viewModelStateRepositoryProvider;
    this.formStateRepositoryProvider = formStateRepositoryProvider;
    this.inputStateProvider = inputStateProvider;
    this.editorStateProvider = editorStateProvider;
    this.filterStateProvider = filterStateProvider;
    this.focusStateProvider = focusStateProvider;
    this.itemAppearStateProvider = itemAppearStateProvider;
    this.inputErrorDisplayedStateProvider = inputErrorDisplayedStateProvider;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
  }

  /**
   * Each call resolves every provider afresh and keeps no result, so two calls yield two reducers
   * unless the module or the surrounding binding reuses one.
   */
  @Override
  public DynamicUIViewStateReducer get() {
    // Java evaluates these arguments left to right, so the coroutine scope is resolved first and
    // the notification update service last. Any dependency whose creation has side effects is
    // created in exactly this order.
    return provideDynamicUIViewStateReducer(module, coroutineScopeProvider.get(), getPersistentValuesUseCaseProvider.get(), viewModelMessagesProvider.get(), savedStateRepositoryProvider.get(), viewStateRepositoryProvider.get(), viewModelStateRepositoryProvider.get(), formStateRepositoryProvider.get(), inputStateProvider.get(), editorStateProvider.get(), filterStateProvider.get(), focusStateProvider.get(), itemAppearStateProvider.get(), inputErrorDisplayedStateProvider.get(), notificationUpdateServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same provider order after the module. Changing
   * one parameter list means changing the other and the call in get() to match.
   */
  public static DynamicUIStateModule_ProvideDynamicUIViewStateReducerFactory create(
      DynamicUIStateModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetPersistentValuesUseCase> getPersistentValuesUseCaseProvider,
      Provider<ViewModelMessages> viewModelMessagesProvider,
      Provider<SavedStateRepository> savedStateRepositoryProvider,
      Provider<ViewStateRepository> viewStateRepositoryProvider,
      Provider<ViewModelStateRepository> viewModelStateRepositoryProvider,
      Provider<FormStateRepository> formStateRepositoryProvider,
      Provider<Flow<List<LocalAction.InputChangeAction>>> inputStateProvider,
      Provider<Flow<EditorState>> editorStateProvider,
      Provider<Flow<FilterState>> filterStateProvider,
      Provider<Flow<FocusState>> focusStateProvider,
      Provider<Flow<ItemAppearState>> itemAppearStateProvider,
      Provider<Flow<InputErrorDisplayedState>> inputErrorDisplayedStateProvider,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider) {
    return new DynamicUIStateModule_ProvideDynamicUIViewStateReducerFactory(module, coroutineScopeProvider, getPersistentValuesUseCaseProvider, viewModelMessagesProvider, savedStateRepositoryProvider, viewStateRepositoryProvider, viewModelStateRepositoryProvider, formStateRepositoryProvider, inputStateProvider, editorStateProvider, filterStateProvider, focusStateProvider, itemAppearStateProvider, inputErrorDisplayedStateProvider, notificationUpdateServiceProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build the reducer without a factory. The
   * arguments are forwarded unchanged and in the same order to the module.
   */
  public static DynamicUIViewStateReducer provideDynamicUIViewStateReducer(
      DynamicUIStateModule module, CoroutineScope coroutineScope,
      GetPersistentValuesUseCase getPersistentValuesUseCase, ViewModelMessages viewModelMessages,
      SavedStateRepository savedStateRepository, ViewStateRepository viewStateRepository,
      ViewModelStateRepository viewModelStateRepository,
      FormStateRepository formStateRepository,
      Flow<List<LocalAction.InputChangeAction>> inputState, Flow<EditorState> editorState,
      Flow<FilterState> filterState, Flow<FocusState> focusState,
      Flow<ItemAppearState> itemAppearState,
      Flow<InputErrorDisplayedState> inputErrorDisplayedState,
      NotificationUpdateService notificationUpdateService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // neither get() nor this method ever hands back a null reducer.
    return Preconditions.checkNotNullFromProvides(module.provideDynamicUIViewStateReducer(coroutineScope, getPersistentValuesUseCase, viewModelMessages, savedStateRepository, viewStateRepository, viewModelStateRepository, formStateRepository, inputState, editorState, filterState, focusState, itemAppearState, inputErrorDisplayedState, notificationUpdateService));
  }
}

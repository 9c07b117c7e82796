/*
 * Wires the per-fragment state layer of the dynamic UI screen for Dagger: each state repository is
 * built once per fragment scope, and a matching provider exposes that repository's flow so
 * consumers can inject just the stream. Because everything is @PerFragment, the reducer, the
 * loading repository and the standalone flow providers all share the same repository instances
 * within one fragment. The reducer sits at the center: it receives the input, editor, filter,
 * focus, item-appear and input-error flows, the form and view state repositories and the saved
 * state repository. ViewStateHandler wraps that reducer, and LoadingStateRepository depends on the
 * handler, so resolving the loading state builds the whole reducer graph.
 */
package nl.elridex.dynamicui.di.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.usecase.persistentvalues.GetPersistentValuesUseCase
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import nl.elridex.dynamicui.core.state.filterstate.FilterState
import nl.elridex.dynamicui.core.state.filterstate.FilterStateRepository
import nl.elridex.dynamicui.core.state.focusstate.FocusState
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.formstate.FormStateRepository
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedState
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository
import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearState
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearStateRepository
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewStateReducer
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.domain.local.getFullScreenLoadingState
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

@Module
class DynamicUIStateModule {

    /**
     * The reducer starts from a full-screen loading state whose message comes from
     * ViewModelMessages and whose title is read from ViewModelStateRepository.arguments when this
     * provider runs, so the title reflects the arguments held at that moment.
     * ViewModelStateRepository and ViewModelMessages are used only for that initial state and are
     * not passed on to the reducer. The notification channel state comes from
     * NotificationUpdateService rather than from a repository in this module. The use case is
     * passed under the parameter name getPersistedValuesUseCase.
     */
    @Provides
    @PerFragment
    fun provideDynamicUIViewStateReducer(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        getPersistentValuesUseCase: GetPersistentValuesUseCase,
        viewModelMessages: ViewModelMessages,
        savedStateRepository: SavedStateRepository,
        viewStateRepository: ViewStateRepository,
        viewModelStateRepository: ViewModelStateRepository,
        formStateRepository: FormStateRepository,
        inputState: Flow<List<LocalAction.InputChangeAction>>,
        editorState: Flow<EditorState>,
        filterState: Flow<FilterState>,
        focusState: Flow<FocusState>,
        itemAppearState: Flow<ItemAppearState>,
        inputErrorDisplayedState: Flow<InputErrorDisplayedState>,
        notificationUpdateService: NotificationUpdateService,
    ): DynamicUIViewStateReducer = DynamicUIViewStateReducer(
        coroutineScope = coroutineScope,
        initialState = getFullScreenLoadingState(
            viewModelMessages.loadingMessage,
            viewModelStateRepository.arguments.title,
        ),
        getPersistedValuesUseCase = getPersistentValuesUseCase,
        savedStateRepository = savedStateRepository,
        viewStateRepository = viewStateRepository,
        formStateRepository = formStateRepository,
        inputState = inputState,
        editorState = editorState,
        filterState = filterState,
        focusState = focusState,
        inputErrorDisplayedState = inputErrorDisplayedState,
        notificationChannelState = notificationUpdateService.notificationChannelState,
        itemAppearState = itemAppearState,
    )

    /**
     * One instance per fragment is shared by the reducer, LoadingStateRepository and
     * provideViewState. If the scope were dropped, the reducer and the screen would each get a
     * separate instance and could hold different states.
     */
    @Provides
    @PerFragment
    fun provideViewStateRepository(
        screenArguments: DynamicUIArguments.FragmentArguments,
        viewModelMessages: ViewModelMessages,
    ): ViewStateRepository = ViewStateRepository(
        screenArguments = screenArguments,
        viewModelMessages = viewModelMessages,
    )

    /**
     * Exposes only the read-only StateFlow, so consumers can observe the view state but cannot
     * reach the repository.
     */
    @Provides
    @PerFragment
    fun provideViewState(
        viewStateRepository: ViewStateRepository,
    ): StateFlow<DynamicUIViewState> = viewStateRepository.viewState

    /**
     * The handler wraps the same scoped reducer instance that the state repositories feed.
     */
    @Provides
    @PerFragment
    fun provideViewStateHandler(
        viewStateReducer: DynamicUIViewStateReducer,
    ): ViewStateHandler = ViewStateHandler(
        viewStateReducer = viewStateReducer,
    )

    /**
     * The fragment arguments become the repository's initial arguments, and the reducer's initial
     * title is read from this repository rather than from the raw arguments. It shares
     * SavedStateRepository with the reducer.
     */
    @Provides
    @PerFragment
    fun provideViewModelStateRepository(
        arguments: DynamicUIArguments.FragmentArguments,
        savedStateRepository: SavedStateRepository,
        viewEventRepository: ViewEventRepository,
    ): ViewModelStateRepository = ViewModelStateRepository(
        initialArguments = arguments,
        savedStateRepository = savedStateRepository,
        viewEventRepository = viewEventRepository,
    )

    /**
     * The flow's element type is nullable, so collectors must handle a null loading state.
     */
    @Provides
    @PerFragment
    fun provideLoadingState(
        loadingStateRepository: LoadingStateRepository,
    ): StateFlow<DynamicUILoadingState?> = loadingStateRepository.loadingState

    /**
     * Needs both ViewStateRepository and ViewStateHandler. Through the handler this pulls in the
     * reducer and all of its state flows, so injecting the loading state constructs the full state
     * graph.
     */
    @Provides
    @PerFragment
    fun provideLoadingStateRepository(
        viewStateRepository: ViewStateRepository,
        viewStateHandler: ViewStateHandler,
        viewModelStateRepository: ViewModelStateRepository,
        viewModelMessages: ViewModelMessages,
    ): LoadingStateRepository = LoadingStateRepository(
        viewStateRepository = viewStateRepository,
        viewStateHandler = viewStateHandler,
        viewModelStateRepository = viewModelStateRepository,
        viewModelMessages = viewModelMessages,
    )

    /**
     * Hands out the form flow of the same FormStateRepository instance that the reducer receives.
     */
    @Provides
    @PerFragment
    fun provideFormState(
        formStateRepository: FormStateRepository,
    ): Flow<FormState> = formStateRepository.formState

    @Provides
    @PerFragment
    fun provideFormStateRepository(): FormStateRepository = FormStateRepository()

    /**
     * The reducer receives this flow of input change action lists from the single scoped
     * InputStateRepository.
     */
    @Provides
    @PerFragment
    fun provideInputState(
        inputStateRepository: InputStateRepository,
    ): Flow<List<LocalAction.InputChangeAction>> = inputStateRepository.inputChangeActions

    @Provides
    @PerFragment
    fun provideInputStateRepository(): InputStateRepository = InputStateRepository()

    /**
     * The fragment itself serves as the saved-state registry owner, so DynamicUIFragment must be
     * bound in the graph. The resulting instance is shared by the reducer and
     * ViewModelStateRepository.
     */
    @Provides
    @PerFragment
    fun provideSavedStateRepository(
        savedStateRegistryOwner: DynamicUIFragment,
    ): SavedStateRepository = SavedStateRepository(
        savedStateRegistryOwner = savedStateRegistryOwner,
    )

    /**
     * The editor flow given to the reducer comes from this provider, backed by the scoped
     * EditorStateRepository.
     */
    @Provides
    @PerFragment
    fun provideEditorState(
        editorStateRepository: EditorStateRepository,
    ): Flow<EditorState> = editorStateRepository.editorState

    @Provides
    @PerFragment
    fun provideEditorStateRepository(): EditorStateRepository = EditorStateRepository()

    /**
     * Only the repository is bound here. This module has no flow provider for dialog input state.
     */
    @Provides
    @PerFragment
    fun provideDialogInputStateRepository(): DialogInputStateRepository = DialogInputStateRepository()

    /**
     * The filter flow given to the reducer comes from the single scoped FilterStateRepository.
     */
    @Provides
    @PerFragment
    fun provideFilterState(
        filterStateRepository: FilterStateRepository,
    ): Flow<FilterState> = filterStateRepository.filterState

    @Provides
    @PerFragment
    fun provideFilterStateRepository(): FilterStateRepository = FilterStateRepository()

    /**
     * The focus flow given to the reducer comes from the single scoped FocusStateRepository.
     */
    @Provides
    @PerFragment
    fun provideFocusState(
        focusStateRepository: FocusStateRepository,
    ): Flow<FocusState> = focusStateRepository.focusState

    @Provides
    @PerFragment
    fun provideFocusStateRepository(): FocusStateRepository = FocusStateRepository()

    /**
     * The input-error-displayed flow given to the reducer comes from the single scoped repository
     * below.
     */
    @Provides
    @PerFragment
    fun provideInputErrorDisplayedState(
        inputErrorDisplayedStateRepository: InputErrorDisplayedStateRepository,
    ): Flow<InputErrorDisplayedState> = inputErrorDisplayedStateRepository.inputErrorDisplayedState

    @Provides
    @PerFragment
    fun provideInputErrorDisplayedStateRepository(): InputErrorDisplayedStateRepository {
        return InputErrorDisplayedStateRepository()
    }

    /**
     * The item-appear flow given to the reducer comes from the scoped ItemAppearStateRepository.
     */
    @Provides
    @PerFragment
    fun provideItemAppearState(
        itemAppearStateRepository: ItemAppearStateRepository,
    ): Flow<ItemAppearState> = itemAppearStateRepository.itemAppearState

    /**
     * This is the only repository in this module built with the module coroutine scope and
     * ViewLifecycleCallbackManager. Its state therefore depends on lifecycle callbacks and that
     * shared scope, which the reducer also receives.
     */
    @Provides
    @PerFragment
    fun provideItemAppearStateRepository(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        moduleLifecycleEvent: ViewLifecycleCallbackManager,
    ): ItemAppearStateRepository = ItemAppearStateRepository(
        coroutineScope = coroutineScope,
        moduleLifecycleEvent = moduleLifecycleEvent,
    )
}

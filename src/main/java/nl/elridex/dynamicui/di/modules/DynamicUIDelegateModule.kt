/*
 * Builds the per-fragment delegates that load, refresh, submit and observe a dynamic UI screen,
 * and wires them to shared repositories, state flows and coroutine scopes. Every provider is
 * @PerFragment, so inside one fragment component each type is built once and the same instance
 * reaches every consumer. Data and control run through a chain of dependencies:
 * ScreenHandlerDelegate and OnLoadSideEffectDelegate feed GetScreenDelegate, RefreshScreenDelegate
 * wraps GetScreenDelegate, and AutoRefreshDelegate drives RefreshScreenDelegate from the refresh
 * intervals of AutoRefreshIntervalEventRepository. ObservingModuleDelegates gathers the five
 * observer delegates into one object. Dagger works out the construction order from these
 * parameters, so a new dependency from GetScreenDelegate back to RefreshScreenDelegate or
 * AutoRefreshDelegate would form a cycle that Dagger rejects.
 */
package nl.elridex.dynamicui.di.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase
import nl.elridex.domain.usecase.dynamicui.SetPTRLastUpdatedUseCase
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase
import nl.elridex.dynamicui.core.delegates.observers.AutoRefreshDelegate
import nl.elridex.dynamicui.core.delegates.observers.InAppReviewHandlerDelegate
import nl.elridex.dynamicui.core.delegates.observers.ObservingModuleDelegates
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate
import nl.elridex.dynamicui.core.delegates.observers.ScreenOptionsOnResumedHandlerDelegate
import nl.elridex.dynamicui.core.delegates.observers.TagRefreshHandlerDelegate
import nl.elridex.dynamicui.core.delegates.repository.AutoRefreshIntervalEventRepository
import nl.elridex.dynamicui.core.delegates.repository.PostponedEditorSubmitParamsRepository
import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate
import nl.elridex.dynamicui.core.delegates.shared.ScreenHandlerDelegate
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

/**
 * Holds no state of its own; each provider only passes injected arguments to a constructor by
 * name, so the order of parameters here need not match the constructor's.
 */
@Module
class DynamicUIDelegateModule {

    @Provides
    @PerFragment
    fun provideInAppReviewHandlerDelegate(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        moduleLifecycleCallbacks: ViewLifecycleCallbackManager,
        viewEventRepository: ViewEventRepository,
    ): InAppReviewHandlerDelegate = InAppReviewHandlerDelegate(
        coroutineScope = coroutineScope,
        moduleLifecycleCallbacks = moduleLifecycleCallbacks,
        viewEventRepository = viewEventRepository,
    )

    /**
     * Gets lambdas instead of repositories; currentStateRefreshTags reads viewState.value on every
     * call, so it sees the latest screen rather than the one present at construction, and when
     * screen.refresh is null the safe call plus orEmpty gives an empty result instead of null;
     * handleSideEffect forwards each side effect to SideEffectRepository.emit.
     */
    @Provides
    @PerFragment
    fun provideOnLoadSideEffectDelegate(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        viewLifecycleCallbackManager: ViewLifecycleCallbackManager,
        applicationStateObserver: ApplicationStateObserver,
        viewStateRepository: ViewStateRepository,
        sideEffectRepository: SideEffectRepository,
    ): OnLoadSideEffectDelegate = OnLoadSideEffectDelegate(
        coroutineScope = coroutineScope,
        viewLifecycleCallbackManager = viewLifecycleCallbackManager,
        applicationStateObserver = applicationStateObserver,
        currentStateRefreshTags = { viewStateRepository.viewState.value.screen.refresh?.tags.orEmpty() },
        handleSideEffect = { sideEffectRepository.emit(it) },
    )

    /**
     * Receives the view state as the injected StateFlow binding rather than through
     * ViewStateRepository, so it only reads state and cannot replace it.
     */
    @Provides
    @PerFragment
    fun provideScreenOptionsOnResumedHandlerDelegate(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        moduleLifecycleCallbacks: ViewLifecycleCallbackManager,
        viewEventRepository: ViewEventRepository,
        viewState: StateFlow<DynamicUIViewState>,
    ): ScreenOptionsOnResumedHandlerDelegate = ScreenOptionsOnResumedHandlerDelegate(
        coroutineScope = coroutineScope,
        moduleLifecycleCallbacks = moduleLifecycleCallbacks,
        viewEventRepository = viewEventRepository,
        viewState = viewState,
    )

    @Provides
    @PerFragment
    fun provideTagRefreshHandlerDelegate(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        @InputChangeCoroutineScope inputChangeCoroutineScope: CoroutineScope,
        getRefreshTagsFlowUseCase: GetRefreshTagsFlowUseCase,
        viewState: StateFlow<DynamicUIViewState>,
        viewModelStateRepository: ViewModelStateRepository,
        getScreenDelegate: GetScreenDelegate,
    ): TagRefreshHandlerDelegate = TagRefreshHandlerDelegate(
        coroutineScope = coroutineScope,
        inputChangeCoroutineScope = inputChangeCoroutineScope,
        getRefreshTagsFlowUseCase = getRefreshTagsFlowUseCase,
        viewState = viewState,
        viewModelStateRepository = viewModelStateRepository,
        getScreenDelegate = getScreenDelegate,
    )

    /**
     * Because every delegate is per-fragment, the bundled instances are the same ones injected
     * elsewhere, for example this OnLoadSideEffectDelegate is also the one given to
     * ScreenHandlerDelegate and GetScreenDelegate.
     */
    @Provides
    @PerFragment
    fun provideModuleObservers(
        autoRefreshDelegate: AutoRefreshDelegate,
        inAppReviewHandlerDelegate: InAppReviewHandlerDelegate,
        onLoadSideEffectHandler: OnLoadSideEffectDelegate,
        screenOptionsOnResumedHandlerDelegate: ScreenOptionsOnResumedHandlerDelegate,
        tagRefreshHandlerDelegate: TagRefreshHandlerDelegate,
    ): ObservingModuleDelegates = ObservingModuleDelegates(
        inAppReviewHandlerDelegate = inAppReviewHandlerDelegate,
        screenOptionsOnResumedHandlerDelegate = screenOptionsOnResumedHandlerDelegate,
        tagRefreshHandlerDelegate = tagRefreshHandlerDelegate,
        autoRefreshDelegate = autoRefreshDelegate,
        onLoadSideEffectHandler = onLoadSideEffectHandler,
    )

    /**
     * ScreenHandlerDelegate gets the whole AutoRefreshIntervalEventRepository while
     * AutoRefreshDelegate gets only its refreshIntervals, and both come from the single
     * per-fragment repository instance.
     */
    @Provides
    @PerFragment
    fun provideScreenHandlerDelegate(
        viewStateHandler: ViewStateHandler,
        onLoadSideEffectDelegate: OnLoadSideEffectDelegate,
        getAndUpdateShownAnimationUseCase: GetAndUpdateShownAnimationUseCase,
        viewEventRepository: ViewEventRepository,
        autoRefreshIntervalEventRepository: AutoRefreshIntervalEventRepository,
    ): ScreenHandlerDelegate = ScreenHandlerDelegate(
        viewStateHandler = viewStateHandler,
        onLoadSideEffectHandler = onLoadSideEffectDelegate,
        getAndUpdateShownAnimationUseCase = getAndUpdateShownAnimationUseCase,
        viewEventRepository = viewEventRepository,
        autoRefreshIntervalEventRepository = autoRefreshIntervalEventRepository,
    )

    /**
     * The lifecycle manager is passed under the name moduleLifecycleEvent, and refreshIntervals is
     * read once here at provision time, so the delegate keeps whatever object that property
     * returned then.
     */
    @Provides
    @PerFragment
    fun provideAutoRefreshDelegate(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        jobController: DynamicUIJobController,
        viewLifecycleCallbackManager: ViewLifecycleCallbackManager,
        savedStateRepository: SavedStateRepository,
        refreshScreenDelegate: RefreshScreenDelegate,
        autoRefreshIntervalEventRepository: AutoRefreshIntervalEventRepository,
    ): AutoRefreshDelegate = AutoRefreshDelegate(
        coroutineScope = coroutineScope,
        moduleLifecycleEvent = viewLifecycleCallbackManager,
        jobController = jobController,
        savedStateRepository = savedStateRepository,
        refreshScreenDelegate = refreshScreenDelegate,
        autoRefreshEvents = autoRefreshIntervalEventRepository.refreshIntervals,
    )

    /**
     * Shares the EditorStateRepository, PostponedEditorSubmitParamsRepository and ActionRepository
     * instances with SubmitFormDelegate, so both delegates read and write the same editor state
     * and postponed parameters.
     */
    @Provides
    @PerFragment
    fun provideDynamicUIEditorDelegate(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        submitFormDelegate: SubmitFormDelegate,
        editorStateRepository: EditorStateRepository,
        postponedEditorSubmitParamsRepository: PostponedEditorSubmitParamsRepository,
        actionRepository: ActionRepository,
    ): DynamicUIEditorDelegate = DynamicUIEditorDelegate(
        coroutineScope = coroutineScope,
        editorStateRepository = editorStateRepository,
        submitFormDelegate = submitFormDelegate,
        postponedEditorSubmitParamsRepository = postponedEditorSubmitParamsRepository,
        actionRepository = actionRepository,
    )

    /**
     * The return type is inferred from the constructor call as GetScreenDelegate, so changing this
     * expression changes the bound type; no coroutine scope is passed, and viewmodelMessages is
     * handed over as viewModelMessages.
     */
    @Provides
    @PerFragment
    fun provideGetScreenDelegate(
        jobController: DynamicUIJobController,
        loadingStateRepository: LoadingStateRepository,
        viewModelStateRepository: ViewModelStateRepository,
        getScreenFromComponentStorageUseCase: GetScreenFromComponentStorageUseCase,
        errorHandler: ErrorHandler,
        screenHandlerDelegate: ScreenHandlerDelegate,
        onLoadSideEffectDelegate: OnLoadSideEffectDelegate,
        getRemoteScreenUseCase: GetRemoteScreenUseCase,
        setPTRLastUpdatedUseCase: SetPTRLastUpdatedUseCase,
        viewmodelMessages: ViewModelMessages,
        sideEffectRepository: SideEffectRepository,
    ) = GetScreenDelegate(
        jobController = jobController,
        loadingStateRepository = loadingStateRepository,
        viewModelStateRepository = viewModelStateRepository,
        getScreenFromComponentStorageUseCase = getScreenFromComponentStorageUseCase,
        errorHandler = errorHandler,
        screenHandlerDelegate = screenHandlerDelegate,
        onLoadSideEffectHandler = onLoadSideEffectDelegate,
        getRemoteScreenUseCase = getRemoteScreenUseCase,
        setPTRLastUpdatedUseCase = setPTRLastUpdatedUseCase,
        viewModelMessages = viewmodelMessages,
        sideEffectRepository = sideEffectRepository,
    )

    /**
     * Return type is inferred as SubmitFormDelegate; it reads the form state as the injected
     * Flow<FormState> and the screen as the StateFlow<DynamicUIViewState> binding, and gets no
     * coroutine scope.
     */
    @Provides
    @PerFragment
    fun provideSubmitFormDelegate(
        submitFormUseCase: SubmitFormUseCase,
        actionRepository: ActionRepository,
        editorStateRepository: EditorStateRepository,
        postponedEditorSubmitParamsRepository: PostponedEditorSubmitParamsRepository,
        errorHandler: ErrorHandler,
        loadingStateRepository: LoadingStateRepository,
        formState: Flow<FormState>,
        viewState: StateFlow<DynamicUIViewState>,
    ) = SubmitFormDelegate(
        submitFormUseCase = submitFormUseCase,
        actionRepository = actionRepository,
        editorStateRepository = editorStateRepository,
        postponedEditorSubmitParamsRepository = postponedEditorSubmitParamsRepository,
        errorHandler = errorHandler,
        loadingStateRepository = loadingStateRepository,
        formState = formState,
        viewState = viewState,
    )

    /**
     * Wraps the single per-fragment GetScreenDelegate, so a refresh goes through the same
     * delegate, job controller and loading state as the first load.
     */
    @Provides
    @PerFragment
    fun provideRefreshScreenDelegate(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        getScreenDelegate: GetScreenDelegate,
        viewModelStateRepository: ViewModelStateRepository,
    ): RefreshScreenDelegate = RefreshScreenDelegate(
        coroutineScope = coroutineScope,
        getScreenDelegate = getScreenDelegate,
        viewModelStateRepository = viewModelStateRepository,
    )

    /**
     * Built with no arguments; the per-fragment scope makes DynamicUIEditorDelegate and
     * SubmitFormDelegate share this one instance, while each new fragment component gets its own.
     */
    @Provides
    @PerFragment
    fun providePostponedEditorSubmitParamsRepository(): PostponedEditorSubmitParamsRepository = PostponedEditorSubmitParamsRepository()

    /**
     * Bound to the module coroutine scope, the same scope handed to the observer delegates that
     * consume its intervals.
     */
    @Provides
    @PerFragment
    fun provideAutoRefreshIntervalEventRepository(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
    ): AutoRefreshIntervalEventRepository = AutoRefreshIntervalEventRepository(
        coroutineScope = coroutineScope,
    )
}

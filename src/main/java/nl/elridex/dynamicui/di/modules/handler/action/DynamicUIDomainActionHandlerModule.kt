/*
 * Builds, for each fragment, the set of domain action handlers used by the dynamic UI, then
 * bundles them into one DomainActionHandler. Each provider builds one handler from shared
 * collaborators. These include ViewEventRepository, ViewModelStateRepository, ActionRepository,
 * various use cases and delegates, and coroutine scopes told apart by the @ModuleCoroutineScope
 * and @InputChangeCoroutineScope qualifiers. Dagger feeds every handler provider's result into
 * provideDomainActionHandler by type. Because each binding carries @PerFragment, one fragment
 * component creates each handler at most once and hands that same instance to DomainActionHandler
 * and to any other injection site in that component.
 */
package nl.elridex.dynamicui.di.modules.handler.action

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder
import nl.elridex.domain.usecase.auth.LoginUserUseCase
import nl.elridex.domain.usecase.auth.LogoutUserUseCase
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase
import nl.elridex.domain.usecase.dynamicui.SubmitCommandActionUseCase
import nl.elridex.domain.usecase.file.GetFileShareIntentUseCase
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate
import nl.elridex.dynamicui.core.delegates.shared.ScreenHandlerDelegate
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.actions.DomainActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.AddToCalendarActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.CommandActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.CompleteFlowActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.CopyActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.DismissScreenActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.DownloadAppActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.LoginActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.LogoutActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenMapsActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.OpenWebActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentActionsActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentAlertActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentChatActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPagerActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentPreviewActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenEmbeddedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.PresentScreenRemoteActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.QualtricsPresentSurveyActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.RefreshScreenActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenEmbeddedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ReplaceScreenRemoteActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ScanBarcodeActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SelectTabActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SetDebugOptionsActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SetValuesActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.ShareActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SubmitActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchCountryActionHandler
import nl.elridex.dynamicui.core.handlers.actions.domain.SwitchLanguageActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.ToggleEditModeActionHandler
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.di.modules.InputChangeCoroutineScope
import nl.elridex.dynamicui.di.modules.ModuleCoroutineScope
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

/**
 * # [DynamicUIDomainActionHandlerModule]
 * Dagger module that provides instances of [DomainActionHandler] and
 * all the individual domain-layer action handlers used by the Dynamic UI feature.
 *
 * These handlers perform the actual business operations — such as navigating,
 * launching dialogs, submitting data, or updating state — based on the actions
 * being received from the DynamicUI system.
 *
 * The handlers are scoped per-fragment using [PerFragment].
 *
 * @see DomainActionHandler
 * @see PerFragment
 * @see ModuleCoroutineScope
 */
@Module
class DynamicUIDomainActionHandlerModule {

    @PerFragment
    @Provides
    fun provideDomainActionHandler(
        sideEffectRepository: SideEffectRepository,
        addToCalendarActionHandler: AddToCalendarActionHandler,
        commandActionHandler: CommandActionHandler,
        completeFlowActionHandler: CompleteFlowActionHandler,
        copyActionHandler: CopyActionHandler,
        dismissScreenActionHandler: DismissScreenActionHandler,
        downloadAppActionHandler: DownloadAppActionHandler,
        loginActionHandler: LoginActionHandler,
        logoutActionHandler: LogoutActionHandler,
        openMapsActionHandler: OpenMapsActionHandler,
        openWebActionHandler: OpenWebActionHandler,
        presentActionsActionHandler: PresentActionsActionHandler,
        presentAlertActionHandler: PresentAlertActionHandler,
        presentChatActionHandler: PresentChatActionHandler,
        presentPagerActionHandler: PresentPagerActionHandler,
        presentPreviewActionHandler: PresentPreviewActionHandler,
        presentScreenEmbeddedActionHandler: PresentScreenEmbeddedActionHandler,
        presentScreenRemoteActionHandler: PresentScreenRemoteActionHandler,
        qualtricsPresentSurveyActionHandler: QualtricsPresentSurveyActionHandler,
        refreshScreenActionHandler: RefreshScreenActionHandler,
        replaceScreenEmbeddedActionHandler: ReplaceScreenEmbeddedActionHandler,
        replaceScreenRemoteActionHandler: ReplaceScreenRemoteActionHandler,
        scanBarcodeActionHandler: ScanBarcodeActionHandler,
        selectTabActionHandler: SelectTabActionHandler,
        setDebugOptionsActionHandler: SetDebugOptionsActionHandler,
        setValuesActionHandler: SetValuesActionHandler,
        shareActionHandler: ShareActionHandler,
        submitActionHandler: SubmitActionHandler,
        switchCountryActionHandler: SwitchCountryActionHandler,
        switchLanguageActionHandler: SwitchLanguageActionHandler,
        toggleEditModeActionHandler: ToggleEditModeActionHandler,
    ) = DomainActionHandler(
        sideEffectRepository,
        addToCalendarActionHandler,
        commandActionHandler,
        completeFlowActionHandler,
        copyActionHandler,
        dismissScreenActionHandler,
        downloadAppActionHandler,
        loginActionHandler,
        logoutActionHandler,
        openMapsActionHandler,
        openWebActionHandler,
        presentActionsActionHandler,
        presentAlertActionHandler,
        presentChatActionHandler,
        presentPagerActionHandler,
        presentPreviewActionHandler,
        presentScreenEmbeddedActionHandler,
        presentScreenRemoteActionHandler,
        qualtricsPresentSurveyActionHandler,
        refreshScreenActionHandler,
        replaceScreenEmbeddedActionHandler,
        replaceScreenRemoteActionHandler,
        scanBarcodeActionHandler,
        selectTabActionHandler,
        setDebugOptionsActionHandler,
        setValuesActionHandler,
        shareActionHandler,
        submitActionHandler,
        switchCountryActionHandler,
        switchLanguageActionHandler,
        toggleEditModeActionHandler,
    )

    @PerFragment
    @Provides
    fun provideAddToCalendarActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = AddToCalendarActionHandler(
        viewEventRepository,
    )

    /**
     * Gets the widest set of collaborators in this module: two scopes, the job controller, the
     * submit use case, dialog input state, view-model state, the action repository, the view-state
     * handler and stream, messages and the error handler. The constructor call does not follow the
     * parameter order: the module scope comes first, then jobController, then the input-change
     * scope. Both scopes are CoroutineScope, so swapping their positions would still compile. The
     * qualifiers only decide which scope Dagger injects into each parameter, not where it lands in
     * the constructor.
     */
    @PerFragment
    @Provides
    fun provideCommandActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        @InputChangeCoroutineScope
        inputChangeAutoSubmitCoroutineScope: CoroutineScope,
        jobController: DynamicUIJobController,
        submitActionUseCase: SubmitCommandActionUseCase,
        dialogInputStateRepository: DialogInputStateRepository,
        viewModelStateRepository: ViewModelStateRepository,
        actionRepository: ActionRepository,
        viewStateHandler: ViewStateHandler,
        viewState: StateFlow<DynamicUIViewState>,
        viewModelMessages: ViewModelMessages,
        errorHandler: ErrorHandler,
    ) = CommandActionHandler(
        coroutineScope,
        jobController,
        inputChangeAutoSubmitCoroutineScope,
        submitActionUseCase,
        dialogInputStateRepository,
        viewModelStateRepository,
        actionRepository,
        viewStateHandler,
        viewState,
        viewModelMessages,
        errorHandler,
    )

    /**
     * Takes the ViewEventRepository as its single collaborator.
     */
    @PerFragment
    @Provides
    fun provideCompleteFlowActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = CompleteFlowActionHandler(viewEventRepository)

    @PerFragment
    @Provides
    fun provideCopyActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        viewEventRepository: ViewEventRepository,
    ) = CopyActionHandler(
        coroutineScope,
        viewEventRepository,
    )

    /**
     * Takes the ViewEventRepository as its single collaborator and no coroutine scope.
     */
    @PerFragment
    @Provides
    fun provideDismissScreenActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = DismissScreenActionHandler(viewEventRepository)

    /**
     * Takes the ViewEventRepository as its single collaborator and no coroutine scope.
     */
    @PerFragment
    @Provides
    fun provideDownloadAppActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = DownloadAppActionHandler(viewEventRepository)

    /**
     * Combines the module scope and ViewModelMessages with LoginUserUseCase and three
     * repositories: actions, view events and view-model state. The arguments are passed in the
     * same order as the parameters are declared.
     */
    @PerFragment
    @Provides
    fun provideLoginActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        viewModelMessages: ViewModelMessages,
        loginUserUseCase: LoginUserUseCase,
        actionRepository: ActionRepository,
        viewEventRepository: ViewEventRepository,
        viewModelStateRepository: ViewModelStateRepository,
    ) = LoginActionHandler(
        coroutineScope,
        viewModelMessages,
        loginUserUseCase,
        actionRepository,
        viewEventRepository,
        viewModelStateRepository,
    )

    /**
     * Takes the same collaborators as the login provider, but with LogoutUserUseCase last instead
     * of third. The two handlers' constructors therefore differ in position, even though their
     * dependencies largely overlap.
     */
    @PerFragment
    @Provides
    fun provideLogoutActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        viewModelMessages: ViewModelMessages,
        actionRepository: ActionRepository,
        viewEventRepository: ViewEventRepository,
        viewModelStateRepository: ViewModelStateRepository,
        logoutUserUseCase: LogoutUserUseCase,
    ) = LogoutActionHandler(
        coroutineScope,
        viewModelMessages,
        actionRepository,
        viewEventRepository,
        viewModelStateRepository,
        logoutUserUseCase,
    )

    /**
     * The method name says OpenMap, while the provided type is OpenMapsActionHandler. Dagger keys
     * the binding by the inferred return type, so the method name has no effect on injection.
     */
    @PerFragment
    @Provides
    fun provideOpenMapActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = OpenMapsActionHandler(viewEventRepository)

    /**
     * Takes the same two collaborators as the copy handler: the module-scoped CoroutineScope and
     * the ViewEventRepository, in that order.
     */
    @PerFragment
    @Provides
    fun provideOpenWebActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        viewEventRepository: ViewEventRepository,
    ) = OpenWebActionHandler(
        coroutineScope,
        viewEventRepository,
    )

    /**
     * Passes the module scope and ViewEventRepository in the same order as the open-web and copy
     * providers.
     */
    @PerFragment
    @Provides
    fun providePresentActionsActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        viewEventRepository: ViewEventRepository,
    ) = PresentActionsActionHandler(
        coroutineScope,
        viewEventRepository,
    )

    /**
     * Takes no coroutine scope. It combines ViewModelMessages with the ViewEventRepository and
     * ActionRepository.
     */
    @PerFragment
    @Provides
    fun providePresentAlertActionHandler(
        viewModelMessages: ViewModelMessages,
        viewEventRepository: ViewEventRepository,
        actionRepository: ActionRepository,
    ) = PresentAlertActionHandler(
        viewModelMessages,
        viewEventRepository,
        actionRepository,
    )

    /**
     * The ChatbotUriBuilder comes from the wider graph, since this module does not bind it. It is
     * passed between the scope and the ViewEventRepository.
     */
    @PerFragment
    @Provides
    fun providePresentChatActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        chatBotUriBuilder: ChatbotUriBuilder,
        viewEventRepository: ViewEventRepository,
    ) = PresentChatActionHandler(
        coroutineScope,
        chatBotUriBuilder,
        viewEventRepository,
    )

    /**
     * Receives the unqualified StateFlow<DynamicUIViewState> binding. The command and edit-mode
     * providers inject that same binding.
     */
    @PerFragment
    @Provides
    fun providePresentPagerActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        viewState: StateFlow<DynamicUIViewState>,
        viewEventRepository: ViewEventRepository,
    ) = PresentPagerActionHandler(
        coroutineScope,
        viewState,
        viewEventRepository,
    )

    /**
     * Takes the ViewEventRepository as its single collaborator.
     */
    @PerFragment
    @Provides
    fun providePresentPreviewActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = PresentPreviewActionHandler(viewEventRepository)

    /**
     * Takes the LoadingStateRepository before the ViewEventRepository, then
     * PutScreenInComponentStorageUseCase. The remote variant below puts these two repositories in
     * the opposite order, so the constructors cannot be aligned by copying one call into the
     * other.
     */
    @PerFragment
    @Provides
    fun providePresentScreenEmbeddedActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        loadingStateRepository: LoadingStateRepository,
        viewEventRepository: ViewEventRepository,
        putScreenInComponentStorageUseCase: PutScreenInComponentStorageUseCase,
    ) = PresentScreenEmbeddedActionHandler(
        coroutineScope,
        loadingStateRepository,
        viewEventRepository,
        putScreenInComponentStorageUseCase,
    )

    /**
     * Takes the scope and the view-event and loading-state repositories, plus the
     * SplitInstallLoader. The SplitInstallLoader is supplied by the wider graph and is not bound
     * in this module.
     */
    @PerFragment
    @Provides
    fun providePresentScreenRemoteActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        viewEventRepository: ViewEventRepository,
        loadingStateRepository: LoadingStateRepository,
        splitInstallLoader: SplitInstallLoader,
    ) = PresentScreenRemoteActionHandler(
        coroutineScope,
        viewEventRepository,
        loadingStateRepository,
        splitInstallLoader,
    )

    /**
     * Takes the ViewEventRepository as its single collaborator.
     */
    @PerFragment
    @Provides
    fun provideQualtricsPresentSurveyActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = QualtricsPresentSurveyActionHandler(viewEventRepository)

    /**
     * Takes only a RefreshScreenDelegate. It gets no repository or scope directly, so whatever the
     * refresh needs has to come through that delegate's own bindings.
     */
    @PerFragment
    @Provides
    fun provideRefreshScreenActionHandler(
        refreshScreenDelegate: RefreshScreenDelegate,
    ) = RefreshScreenActionHandler(refreshScreenDelegate)

    /**
     * Unlike its remote counterpart, it takes no coroutine scope. The parameter named
     * onLoadSideEffectHandler has the type OnLoadSideEffectDelegate and fills the third
     * constructor position.
     */
    @PerFragment
    @Provides
    fun provideReplaceScreenEmbeddedActionHandler(
        viewModelStateRepository: ViewModelStateRepository,
        screenHandlerDelegate: ScreenHandlerDelegate,
        onLoadSideEffectHandler: OnLoadSideEffectDelegate,
    ) = ReplaceScreenEmbeddedActionHandler(
        viewModelStateRepository,
        screenHandlerDelegate,
        onLoadSideEffectHandler,
    )

    /**
     * Takes the module scope, the ViewModelStateRepository and a GetScreenDelegate. The embedded
     * variant instead uses a ScreenHandlerDelegate and an OnLoadSideEffectDelegate.
     */
    @PerFragment
    @Provides
    fun provideReplaceScreenRemoteActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        viewModelStateRepository: ViewModelStateRepository,
        getScreenDelegate: GetScreenDelegate,
    ) = ReplaceScreenRemoteActionHandler(
        coroutineScope,
        viewModelStateRepository,
        getScreenDelegate,
    )

    /**
     * Takes the ViewEventRepository as its single collaborator.
     */
    @PerFragment
    @Provides
    fun provideScanBarcodeActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = ScanBarcodeActionHandler(viewEventRepository)

    /**
     * Takes the ViewEventRepository as its single collaborator.
     */
    @PerFragment
    @Provides
    fun provideSelectTabActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = SelectTabActionHandler(viewEventRepository)

    /**
     * Takes two use cases, mock headers first and debug options second, and no scope or
     * repository. The argument order mirrors the parameter order.
     */
    @PerFragment
    @Provides
    fun provideSetDebugOptionsActionHandler(
        updateMockHeadersUseCase: UpdateMockHeadersUseCase,
        updateDebugOptionsUseCase: UpdateDebugOptionsUseCase,
    ) = SetDebugOptionsActionHandler(
        updateMockHeadersUseCase,
        updateDebugOptionsUseCase,
    )

    /**
     * The only provider in this module that takes InputStateRepository. The command handler takes
     * the separate DialogInputStateRepository instead.
     */
    @PerFragment
    @Provides
    fun provideSetValuesActionHandler(
        inputStateRepository: InputStateRepository,
    ) = SetValuesActionHandler(inputStateRepository)

    /**
     * Combines the module scope, loading state, view events, GetFileShareIntentUseCase and
     * ViewModelMessages, passed in the same order as declared. It is the one handler here that
     * gets both the loading-state repository and the messages.
     */
    @PerFragment
    @Provides
    fun provideShareActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        loadingStateRepository: LoadingStateRepository,
        viewEventRepository: ViewEventRepository,
        getFileShareIntentUseCase: GetFileShareIntentUseCase,
        viewModelMessages: ViewModelMessages,
    ) = ShareActionHandler(
        coroutineScope,
        loadingStateRepository,
        viewEventRepository,
        getFileShareIntentUseCase,
        viewModelMessages,
    )

    /**
     * Takes the module scope and a SubmitFormDelegate. It shares no repository with the command
     * handler directly, only whatever the delegate is bound with.
     */
    @PerFragment
    @Provides
    fun provideSubmitActionHandler(
        @ModuleCoroutineScope
        coroutineScope: CoroutineScope,
        submitFormDelegate: SubmitFormDelegate,
    ) = SubmitActionHandler(
        coroutineScope,
        submitFormDelegate,
    )

    /**
     * Takes a single use case, UpdateCountrySelectionUseCase, and no coroutine scope.
     */
    @PerFragment
    @Provides
    fun provideSwitchCountryActionHandler(
        updateCountrySelectionUseCase: UpdateCountrySelectionUseCase,
    ) = SwitchCountryActionHandler(updateCountrySelectionUseCase)

    /**
     * Takes a single use case, UpdateLanguageSelectionUseCase, and no coroutine scope.
     */
    @PerFragment
    @Provides
    fun provideSwitchLanguageActionHandler(
        updateLanguageSelectionUseCase: UpdateLanguageSelectionUseCase,
    ) = SwitchLanguageActionHandler(updateLanguageSelectionUseCase)

    /**
     * Its handler is the only one imported from the editor package rather than the domain package.
     * It receives the shared StateFlow<DynamicUIViewState> together with the
     * EditorStateRepository, which no other provider here uses.
     */
    @PerFragment
    @Provides
    fun provideToggleEditModeActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        viewState: StateFlow<DynamicUIViewState>,
        editorStateRepository: EditorStateRepository,
    ) = ToggleEditModeActionHandler(
        coroutineScope,
        viewState,
        editorStateRepository,
    )
}

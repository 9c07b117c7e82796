/*
 * Tells Dagger how to construct each local action handler and the LocalActionHandler, which
 * receives all eighteen of them as named arguments. Each provider is scoped with PerFragment, so a
 * handler is built once per component of that scope, and the same instance reaches
 * LocalActionHandler and any other injection site. Handlers get their data only through
 * constructor parameters: repositories, delegates, use cases, a view-state StateFlow and qualified
 * CoroutineScopes, all resolved from the rest of the graph. Several handlers draw on the same
 * binding, for example InputStateRepository. Whether they hold one instance of it depends on how
 * that binding is scoped.
 */
package nl.elridex.dynamicui.di.modules.handler.action

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.domain.usecase.auth.InvalidateAccessTokenUseCase
import nl.elridex.domain.usecase.auth.InvalidateRefreshTokenUseCase
import nl.elridex.domain.usecase.notification.InvalidatePushTokenUseCase
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate
import nl.elridex.dynamicui.core.delegates.shared.SubmitFormDelegate
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.actions.LocalActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitBarcodeScanActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.AutoSubmitWithDebounceActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.DebugOptionActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.DialogDismissedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.FilterActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.FocusCompletedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.InputChangeActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.InputErrorDisplayedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.InputIMEActionButtonPressedActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.IntentActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.OpenGalleryActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.PermissibleNotificationActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.RefreshLocalActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.SetLoadingStateActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.SetValuesLocalActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.ShowAlertActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.ShowScreenAnimationActionHandler
import nl.elridex.dynamicui.core.handlers.actions.local.ThemedLoaderClickActionHandler
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository
import nl.elridex.dynamicui.core.state.filterstate.FilterStateRepository
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.di.modules.InputChangeCoroutineScope
import nl.elridex.dynamicui.di.modules.ModuleCoroutineScope
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

/**
 * Method names carry no meaning for Dagger, which matches a provider by its return type and
 * qualifier. Renaming a method changes nothing in the graph, but two providers returning the same
 * type would clash.
 */
@Module
internal class DynamicUILocalActionHandlerModule {

    /**
     * The debounce handler gets only the SubmitFormDelegate binding, which it shares with the
     * barcode-scan and IME button handlers below.
     */
    @Provides
    @PerFragment
    fun provideAAutoSubmitWithDebounceActionHandler(
        submitFormDelegate: SubmitFormDelegate,
    ) = AutoSubmitWithDebounceActionHandler(submitFormDelegate)

    /**
     * The arguments here are positional, so they must follow the handler's constructor parameter
     * order. Since the two types differ, a swap fails to compile rather than passing silently.
     */
    @Provides
    @PerFragment
    fun provideAutoSubmitBarcodeScanActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        submitFormDelegate: SubmitFormDelegate,
    ) = AutoSubmitBarcodeScanActionHandler(coroutineScope, submitFormDelegate)

    /**
     * The four domain use cases are passed positionally along with the view event repository and
     * the module scope. Each use case has a distinct type, so the compiler checks their order.
     */
    @Provides
    @PerFragment
    fun provideDebugOptionActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        viewEventRepository: ViewEventRepository,
        deleteTrackingConsentUseCase: DeleteTrackingConsentUseCase,
        invalidateAccessTokenUseCase: InvalidateAccessTokenUseCase,
        invalidateRefreshTokenUseCase: InvalidateRefreshTokenUseCase,
        invalidatePushTokenUseCase: InvalidatePushTokenUseCase,
    ) = DebugOptionActionHandler(
        coroutineScope,
        viewEventRepository,
        deleteTrackingConsentUseCase,
        invalidateAccessTokenUseCase,
        invalidateRefreshTokenUseCase,
        invalidatePushTokenUseCase,
    )

    /**
     * The explicit return type declares the same binding key that inference would give, so it does
     * not change what Dagger exposes.
     */
    @Provides
    @PerFragment
    fun provideDialogDismissedActionHandler(
        dialogInputStateRepository: DialogInputStateRepository,
    ): DialogDismissedActionHandler = DialogDismissedActionHandler(dialogInputStateRepository)

    /**
     * FilterActionHandler takes three repositories positionally, in the order filter state, input
     * state, view events.
     */
    @Provides
    @PerFragment
    fun provideFilterActionHandler(
        filterStateRepository: FilterStateRepository,
        inputStateRepository: InputStateRepository,
        viewEventRepository: ViewEventRepository,
    ) = FilterActionHandler(
        filterStateRepository,
        inputStateRepository,
        viewEventRepository,
    )

    /**
     * FocusStateRepository is also injected into the IME button handler, so focus completion and
     * IME presses use the same binding.
     */
    @Provides
    @PerFragment
    fun provideFocusCompletedActionHandler(
        focusStateRepository: FocusStateRepository,
    ): FocusCompletedActionHandler = FocusCompletedActionHandler(focusStateRepository)

    /**
     * This handler is given the InputChangeCoroutineScope qualifier rather than
     * ModuleCoroutineScope, so it receives a separately bound scope. Changing the qualifier would
     * hand it the module scope used by the other handlers instead. Its DialogInputStateRepository
     * binding is the same one the dialog-dismissed handler gets.
     */
    @Provides
    @PerFragment
    fun provideInputChangeActionHandler(
        actionRepository: ActionRepository,
        @InputChangeCoroutineScope inputChangeCoroutineScope: CoroutineScope,
        inputStateRepository: InputStateRepository,
        dialogInputStateRepository: DialogInputStateRepository,
    ) = InputChangeActionHandler(
        actionRepository = actionRepository,
        inputChangeCoroutineScope = inputChangeCoroutineScope,
        inputStateRepository = inputStateRepository,
        dialogInputStateRepository = dialogInputStateRepository,
    )

    /**
     * The method is named after InputError, but the return type InputErrorDisplayedActionHandler
     * is what LocalActionHandler requests, and that type is how the binding resolves.
     */
    @Provides
    @PerFragment
    fun provideInputErrorActionHandler(
        inputErrorDisplayedStateRepository: InputErrorDisplayedStateRepository,
    ): InputErrorDisplayedActionHandler = InputErrorDisplayedActionHandler(inputErrorDisplayedStateRepository)

    /**
     * The StateFlow<DynamicUIViewState> must be bound elsewhere in the component. All four
     * dependencies are passed by name, so their order here is free.
     */
    @Provides
    @PerFragment
    fun provideInputIMEActionButtonPressedActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        submitFormDelegate: SubmitFormDelegate,
        focusStateRepository: FocusStateRepository,
        viewState: StateFlow<DynamicUIViewState>,
    ) = InputIMEActionButtonPressedActionHandler(
        coroutineScope = coroutineScope,
        submitFormDelegate = submitFormDelegate,
        focusStateRepository = focusStateRepository,
        viewState = viewState,
    )

    /**
     * Named arguments let this call list viewModelStateRepository first, independent of the
     * parameter order of the provider.
     */
    @Provides
    @PerFragment
    fun provideIntentActionHandler(
        actionRepository: ActionRepository,
        viewModelStateRepository: ViewModelStateRepository,
    ) = IntentActionHandler(
        viewModelStateRepository = viewModelStateRepository,
        actionRepository = actionRepository,
    )

    /**
     * LocalActionHandler depends on every handler provided in this module. Adding a handler
     * therefore needs a constructor parameter there, a parameter here and a provider in this
     * module. If a provider is missing, Dagger reports it at compile time. Named arguments keep
     * this long list independent of constructor order.
     */
    @Provides
    @PerFragment
    fun provideLocalActionHandler(
        autoSubmitBarcodeScanActionHandler: AutoSubmitBarcodeScanActionHandler,
        autoSubmitWithDebounceActionHandler: AutoSubmitWithDebounceActionHandler,
        debugOptionActionHandler: DebugOptionActionHandler,
        dialogDismissedActionHandler: DialogDismissedActionHandler,
        filterActionHandler: FilterActionHandler,
        focusCompletedActionHandler: FocusCompletedActionHandler,
        inputChangeActionHandler: InputChangeActionHandler,
        inputErrorDisplayedActionHandler: InputErrorDisplayedActionHandler,
        inputIMEActionButtonPressedActionHandler: InputIMEActionButtonPressedActionHandler,
        intentActionHandler: IntentActionHandler,
        openGalleryActionHandler: OpenGalleryActionHandler,
        permissibleNotificationActionHandler: PermissibleNotificationActionHandler,
        refreshLocalActionHandler: RefreshLocalActionHandler,
        setLoadingStateActionHandler: SetLoadingStateActionHandler,
        setValuesLocalActionHandler: SetValuesLocalActionHandler,
        showAlertActionHandler: ShowAlertActionHandler,
        showScreenAnimationActionHandler: ShowScreenAnimationActionHandler,
        themedLoaderClickActionHandler: ThemedLoaderClickActionHandler,
    ) = LocalActionHandler(
        autoSubmitBarcodeScanActionHandler = autoSubmitBarcodeScanActionHandler,
        autoSubmitWithDebounceActionHandler = autoSubmitWithDebounceActionHandler,
        debugOptionActionHandler = debugOptionActionHandler,
        dialogDismissedActionHandler = dialogDismissedActionHandler,
        filterActionHandler = filterActionHandler,
        focusCompletedActionHandler = focusCompletedActionHandler,
        inputChangeActionHandler = inputChangeActionHandler,
        inputErrorDisplayedActionHandler = inputErrorDisplayedActionHandler,
        inputIMEActionButtonPressedActionHandler = inputIMEActionButtonPressedActionHandler,
        intentActionHandler = intentActionHandler,
        openGalleryActionHandler = openGalleryActionHandler,
        permissibleNotificationActionHandler = permissibleNotificationActionHandler,
        refreshLocalActionHandler = refreshLocalActionHandler,
        setLoadingStateActionHandler = setLoadingStateActionHandler,
        setValuesLocalActionHandler = setValuesLocalActionHandler,
        showAlertActionHandler = showAlertActionHandler,
        showScreenAnimationActionHandler = showScreenAnimationActionHandler,
        themedLoaderClickActionHandler = themedLoaderClickActionHandler,
    )

    /**
     * Opening the gallery needs only the view event repository, like the alert, animation and
     * themed loader providers below.
     */
    @Provides
    @PerFragment
    fun provideOpenGalleryActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = OpenGalleryActionHandler(viewEventRepository)

    /**
     * NotificationUpdateService and ViewModelMessages come from outside the dynamicui packages.
     * They must be bound in the same component, or compilation fails.
     */
    @Provides
    @PerFragment
    fun providePermissibleNotificationActionHandler(
        actionRepository: ActionRepository,
        viewEventRepository: ViewEventRepository,
        notificationUpdateService: NotificationUpdateService,
        viewModelMessages: ViewModelMessages,
    ) = PermissibleNotificationActionHandler(
        actionRepository,
        viewEventRepository,
        notificationUpdateService,
        viewModelMessages,
    )

    /**
     * The module scope and RefreshScreenDelegate are passed by name.
     */
    @Provides
    @PerFragment
    fun provideRefreshLocalActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        refreshScreenDelegate: RefreshScreenDelegate,
    ) = RefreshLocalActionHandler(
        coroutineScope = coroutineScope,
        refreshScreenDelegate = refreshScreenDelegate,
    )

    /**
     * Within this module, LoadingStateRepository is injected only into this handler.
     */
    @Provides
    @PerFragment
    fun provideSetLoadingStateActionHandler(
        loadingStateRepository: LoadingStateRepository,
    ): SetLoadingStateActionHandler = SetLoadingStateActionHandler(loadingStateRepository = loadingStateRepository)

    /**
     * This is the third handler in the module given InputStateRepository, after the filter and
     * input-change handlers.
     */
    @Provides
    @PerFragment
    fun provideSetValuesLocalActionHandler(
        inputStateRepository: InputStateRepository,
    ): SetValuesLocalActionHandler = SetValuesLocalActionHandler(inputStateRepository)

    /**
     * The alert, screen animation and themed loader handlers each take only ViewEventRepository.
     * Being scoped per type, each is still its own single instance.
     */
    @Provides
    @PerFragment
    fun provideShowAlertActionHandler(
        viewEventRepository: ViewEventRepository,
    ): ShowAlertActionHandler = ShowAlertActionHandler(viewEventRepository)

    @Provides
    @PerFragment
    fun provideShowScreenAnimationActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = ShowScreenAnimationActionHandler(viewEventRepository)

    /**
     * The method name says Theme while the type is ThemedLoaderClickActionHandler; only the type
     * matters for the binding.
     */
    @Provides
    @PerFragment
    fun provideThemeLoaderClickActionHandler(
        viewEventRepository: ViewEventRepository,
    ) = ThemedLoaderClickActionHandler(viewEventRepository)
}

/*
 * Provides the dynamic UI side-effect handlers to a Dagger graph: twelve specialised handlers and
 * one SideEffectHandler that takes all of them. Each provider only passes its inputs to a
 * constructor by named argument. Dagger matches providers by return type, not by declaration
 * order, so it builds the specialised handlers before SideEffectHandler. SideEffectHandler and
 * OnItemAppearSideEffectHandler both take the SideEffectRepository binding, and seven handlers
 * take the ViewEventRepository binding. Every provider carries the same @PerFragment scope, so a
 * component with that scope keeps one instance of each handler.
 */
package nl.elridex.dynamicui.di.modules.handler.sideeffect

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

import nl.elridex.app.storereviews.StoreReviewUseCase
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.domain.usecase.dynamicui.SubmitCommandSideEffectUseCase
import nl.elridex.domain.usecase.persistentvalues.StorePersistentValuesUseCase
import nl.elridex.domain.usecase.refresh.SetRefreshTagsUseCase
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.sideeffect.SideEffectRepository
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.actions.local.OnItemAppearSideEffectHandler
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.SideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AccessibilityAnnounceSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackActionSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.AdobeTrackStateSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.CommandSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.OpenWebSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.QualtricsEvaluateProjectSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.RequestReviewSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowMessageSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.ShowScreenAnimationSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.StorePersistentValuesSideEffectHandler
import nl.elridex.dynamicui.core.handlers.sideeffects.domain.TriggerTagRefreshSideEffectHandler
import nl.elridex.dynamicui.core.state.onitemappearstate.ItemAppearStateRepository
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.di.builders.PerFragment
import nl.elridex.dynamicui.di.modules.ModuleCoroutineScope

/**
 * Silences the static-analysis limit on function count, which the thirteen providers here would
 * otherwise exceed.
 */
@Suppress("TooManyFunctions")
@Module
class DynamicUISideEffectHandlerModule {
    /**
     * Every provider in this module has this scope annotation, so Dagger keeps one instance per
     * scoped component, and every consumer in it gets that same instance.
     */
    @PerFragment
    @Provides
    fun provideAccessibilityAnnounceSideEffectHandler(
        viewEventRepository: ViewEventRepository,
    ): AccessibilityAnnounceSideEffectHandler =
        AccessibilityAnnounceSideEffectHandler(
            viewEventRepository = viewEventRepository,
        )

    /**
     * The only provider here that takes AnalyticsUseCase; the other tracking handler gets
     * ViewEventRepository instead.
     */
    @PerFragment
    @Provides
    fun provideAdobeTrackActionSideEffectHandler(
        analyticsUseCase: AnalyticsUseCase,
    ): AdobeTrackActionSideEffectHandler =
        AdobeTrackActionSideEffectHandler(
            analyticsUseCase = analyticsUseCase,
        )

    @PerFragment
    @Provides
    fun provideAdobeTrackStateSideEffectHandler(
        viewEventRepository: ViewEventRepository,
    ): AdobeTrackStateSideEffectHandler =
        AdobeTrackStateSideEffectHandler(
            viewEventRepository = viewEventRepository,
        )

    @PerFragment
    @Provides
    fun provideCommandSideEffectHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        commandSideEffectUseCase: SubmitCommandSideEffectUseCase,
        actionRepository: ActionRepository,
        errorHandler: ErrorHandler,
    ): CommandSideEffectHandler =
        CommandSideEffectHandler(
            coroutineScope = coroutineScope,
            commandSideEffectUseCase = commandSideEffectUseCase,
            actionRepository = actionRepository,
            errorHandler = errorHandler,
        )

    /**
     * Dagger binds by return type, so the method name has no effect on injection. This handler
     * takes the same SideEffectRepository binding as SideEffectHandler, and it also takes
     * ViewLifecycleCallbackManager and ItemAppearStateRepository.
     */
    @PerFragment
    @Provides
    fun provideOnItemAppearActionHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        itemAppearStateRepository: ItemAppearStateRepository,
        moduleLifecycleEvent: ViewLifecycleCallbackManager,
        sideEffectRepo: SideEffectRepository,
    ): OnItemAppearSideEffectHandler =
        OnItemAppearSideEffectHandler(
            coroutineScope = coroutineScope,
            itemAppearStateRepository = itemAppearStateRepository,
            moduleLifecycleEvent = moduleLifecycleEvent,
            sideEffectRepo = sideEffectRepo,
        )

    /**
     * Takes both the qualified coroutine scope and ViewEventRepository.
     */
    @PerFragment
    @Provides
    fun provideOpenWebSideEffectHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        viewEventRepository: ViewEventRepository,
    ): OpenWebSideEffectHandler =
        OpenWebSideEffectHandler(
            coroutineScope = coroutineScope,
            viewEventRepository = viewEventRepository,
        )

    @PerFragment
    @Provides
    fun provideQualtricsEvaluateProjectSideEffectHandler(
        viewEventRepository: ViewEventRepository,
    ): QualtricsEvaluateProjectSideEffectHandler =
        QualtricsEvaluateProjectSideEffectHandler(
            viewEventRepository = viewEventRepository,
        )

    /**
     * The only provider that takes StoreReviewUseCase; it also needs the qualified scope and
     * ViewEventRepository.
     */
    @PerFragment
    @Provides
    fun provideRequestReviewSideEffectHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        reviewUseCase: StoreReviewUseCase,
        viewEventRepository: ViewEventRepository,
    ): RequestReviewSideEffectHandler =
        RequestReviewSideEffectHandler(
            coroutineScope = coroutineScope,
            reviewUseCase = reviewUseCase,
            viewEventRepository = viewEventRepository,
        )

    @PerFragment
    @Provides
    fun provideShowMessageSideEffectHandler(
        viewEventRepository: ViewEventRepository,
    ): ShowMessageSideEffectHandler =
        ShowMessageSideEffectHandler(
            viewEventRepository = viewEventRepository,
        )

    @PerFragment
    @Provides
    fun provideShowScreenAnimationSideEffectHandler(
        viewEventRepository: ViewEventRepository,
    ): ShowScreenAnimationSideEffectHandler =
        ShowScreenAnimationSideEffectHandler(
            viewEventRepository = viewEventRepository,
        )

    /**
     * Every parameter after the repository must be resolvable in the graph, or Dagger fails at
     * compile time. All twelve are provided in this module, so with the shared scope
     * SideEffectHandler gets the same handler instances that any other consumer in the component
     * receives. If a handler's provider is removed, that handler must be bound somewhere else. A
     * new handler type needs its own provider plus a new parameter here.
     */
    @PerFragment
    @Provides
    fun provideSideEffectHandler(
        @ModuleCoroutineScope coroutineScope: CoroutineScope,
        sideEffectRepository: SideEffectRepository,
        accessibilityAnnounceSideEffectHandler: AccessibilityAnnounceSideEffectHandler,
        adobeTrackActionSideEffectHandler: AdobeTrackActionSideEffectHandler,
        adobeTrackStateSideEffectHandler: AdobeTrackStateSideEffectHandler,
        commandSideEffectHandler: CommandSideEffectHandler,
        openWebSideEffectHandler: OpenWebSideEffectHandler,
        onItemAppearSideEffectHandler: OnItemAppearSideEffectHandler,
        qualtricsEvaluateProjectSideEffectHandler: QualtricsEvaluateProjectSideEffectHandler,
        requestReviewSideEffectHandler: RequestReviewSideEffectHandler,
        showMessageSideEffectHandler: ShowMessageSideEffectHandler,
        showScreenAnimationSideEffectHandler: ShowScreenAnimationSideEffectHandler,
        storePersistentValuesSideEffectHandler: StorePersistentValuesSideEffectHandler,
        triggerTagRefreshSideEffectHandler: TriggerTagRefreshSideEffectHandler,
    ): SideEffectHandler =
        SideEffectHandler(
            coroutineScope = coroutineScope,
            sideEffectRepository = sideEffectRepository,
            accessibilityAnnounceSideEffectHandler = accessibilityAnnounceSideEffectHandler,
            adobeTrackActionSideEffectHandler = adobeTrackActionSideEffectHandler,
            adobeTrackStateSideEffectHandler = adobeTrackStateSideEffectHandler,
            commandSideEffectHandler = commandSideEffectHandler,
            openWebSideEffectHandler = openWebSideEffectHandler,
            onItemAppearSideEffectHandler = onItemAppearSideEffectHandler,
            qualtricsEvaluateProjectSideEffectHandler = qualtricsEvaluateProjectSideEffectHandler,
            requestReviewSideEffectHandler = requestReviewSideEffectHandler,
            showMessageSideEffectHandler = showMessageSideEffectHandler,
            showScreenAnimationSideEffectHandler = showScreenAnimationSideEffectHandler,
            storePersistentValuesSideEffectHandler = storePersistentValuesSideEffectHandler,
            triggerTagRefreshSideEffectHandler = triggerTagRefreshSideEffectHandler,
        )

    /**
     * Together with the tag-refresh provider below, this is one of only two handlers built from a
     * domain use case and nothing else.
     */
    @PerFragment
    @Provides
    fun provideStorePersistentValuesSideEffectHandler(
        storePersistentValuesUseCase: StorePersistentValuesUseCase,
    ): StorePersistentValuesSideEffectHandler =
        StorePersistentValuesSideEffectHandler(
            storePersistentValuesUseCase = storePersistentValuesUseCase,
        )

    @PerFragment
    @Provides
    fun provideTriggerTagRefreshSideEffectHandler(
        setRefreshTagsUseCase: SetRefreshTagsUseCase,
    ): TriggerTagRefreshSideEffectHandler =
        TriggerTagRefreshSideEffectHandler(
            setRefreshTagsUseCase = setRefreshTagsUseCase,
        )
}

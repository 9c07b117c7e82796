/*
 * Provides the DynamicUIViewModel by taking its collaborators from the graph and handing them to
 * its constructor. Qualifier annotations decide which coroutine context and which of the two
 * CoroutineScope bindings each parameter receives. The provider has no scope annotation, so each
 * request builds a new view model. The per-fragment bindings it consumes are still shared within
 * one fragment.
 */
package nl.elridex.dynamicui.di.modules

import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.core.utils.DateUtilsFormatter
import nl.elridex.domain.usecase.dynamicui.GetPTRLastUpdatedUseCase
import nl.elridex.dynamicui.core.delegates.observers.ObservingModuleDelegates
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.handlers.actions.ActionHandler
import nl.elridex.dynamicui.core.handlers.error.ErrorHandler
import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.viewmodel.DynamicUIViewModel

@Module
class DynamicUIBaseModule {

    @Provides
    fun provideViewModel(
        moduleLifecycleCallbacks: ViewLifecycleCallbackManager,
        dateUtilsFormatter: DateUtilsFormatter,
        getPTRLastUpdatedUseCase: GetPTRLastUpdatedUseCase,
        @ModuleCoroutineContext moduleCoroutineContext: CoroutineContext,
        @ModuleCoroutineScope moduleCoroutineScope: CoroutineScope,
        @InputChangeCoroutineScope inputChangeCoroutineScope: CoroutineScope,
        viewState: StateFlow<DynamicUIViewState>,
        loadingState: StateFlow<DynamicUILoadingState>,
        viewEventFlow: Flow<DynamicUIViewEvent>,
        viewModelStateRepository: ViewModelStateRepository,
        errorHandler: ErrorHandler,
        getScreenDelegate: GetScreenDelegate,
        actionHandler: ActionHandler,
        observingModuleDelegates: ObservingModuleDelegates,
    ): DynamicUIViewModel {
        // The argument order differs from the parameter list: inputChangeCoroutineScope comes
        // before moduleCoroutineContext, and observingModuleDelegates follows
        // moduleCoroutineScope. Both scopes have the same type, so swapping them here would still
        // compile but would give the view model the wrong scope.
        return DynamicUIViewModel(
            moduleLifecycleCallbacks,
            dateUtilsFormatter,
            getPTRLastUpdatedUseCase,
            inputChangeCoroutineScope,
            moduleCoroutineContext,
            moduleCoroutineScope,
            observingModuleDelegates,
            viewState,
            loadingState,
            viewEventFlow,
            viewModelStateRepository,
            errorHandler,
            getScreenDelegate,
            actionHandler,
        )
    }
}

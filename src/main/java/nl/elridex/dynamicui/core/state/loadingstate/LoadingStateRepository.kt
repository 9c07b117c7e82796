/*
 * Turns loading-state changes into either a pull-to-refresh snapshot or a change of the whole
 * view, depending on the current view state. updateWith reads the view state from
 * ViewStateRepository. On content it rebuilds the snapshot from the screen's refresh settings and
 * theme. On a full-screen error it passes a full-screen loader to ViewStateHandler, but only when
 * loading starts. On a full-screen loader it does nothing.
 */
package nl.elridex.dynamicui.core.state.loadingstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.domain.model.ScreenRefreshType
import nl.elridex.domain.model.Theme
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.core.state.viewstate.ViewStateRepository
import nl.elridex.dynamicui.domain.local.getFullScreenLoadingState
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class LoadingStateRepository(
    private val viewStateRepository: ViewStateRepository,
    private val viewStateHandler: ViewStateHandler,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val viewModelMessages: ViewModelMessages,
) {

    /**
     * Starts as null. Nothing here clears it when the view leaves Content, so it keeps the last
     * snapshot built.
     */
    private val mutableLoadingState = MutableStateFlow<DynamicUILoadingState?>(null)
    val loadingState: StateFlow<DynamicUILoadingState?> = mutableLoadingState

    /**
     * Only Content gives a value here, so both full-screen states yield null text. A Content
     * screen without refresh settings also yields null.
     */
    private fun defaultPullToRefreshLoadingTextFrom(state: DynamicUIViewState): String? = when (state) {
        is DynamicUIViewState.FullScreenLoader, is DynamicUIViewState.FullScreenError -> null
        is DynamicUIViewState.Content -> state.screen.refresh?.description
    }

    private fun getScreenRefreshTypeFrom(state: DynamicUIViewState): ScreenRefreshType? = when (state) {
        is DynamicUIViewState.FullScreenLoader, is DynamicUIViewState.FullScreenError -> null
        is DynamicUIViewState.Content -> state.screen.refresh?.manual
    }

    /**
     * Unlike the two helpers above, this reads screen without branching on the state type. A
     * missing theme falls back to Theme.Default.
     */
    private fun pullToRefreshThemeFrom(state: DynamicUIViewState): Loader =
        Loader.current(state.screen.theme ?: Theme.Default)

    /**
     * Applies the caller's function atomically to the current snapshot. Under contention the
     * function may run more than once, so it should have no side effects.
     */
    fun update(update: (DynamicUILoadingState?) -> DynamicUILoadingState?) {
        mutableLoadingState.update { update(it) }
    }

    fun updateWith(loadingState: LoadingState) {
        // The loading state is dropped only in the FullScreenLoader case, where a loader already
        // covers the screen.
        when (val state = viewStateRepository.viewState.value) {
            is DynamicUIViewState.FullScreenLoader -> noOp() // No need to update when we show a full screen loader
            is DynamicUIViewState.Content -> update {
                // The snapshot is rebuilt whole on each call, so text, refresh type and theme
                // follow the current screen even if it changed since the last load.
                DynamicUILoadingState(
                    defaultLoadingText = defaultPullToRefreshLoadingTextFrom(state),
                    state = loadingState,
                    screenRefreshType = getScreenRefreshTypeFrom(state),
                    pullToRefreshTheme = pullToRefreshThemeFrom(state),
                )
            }
            is DynamicUIViewState.FullScreenError -> {
                // A non-loading state leaves the error screen in place. A loading one replaces it
                // with a full-screen loader that uses the view model's loading message and
                // argument title.
                if (loadingState.isLoading) { // When we are on Full Error, we should at least show the Loading Screen
                    viewStateHandler.onViewState(
                        getFullScreenLoadingState(
                            viewModelMessages.loadingMessage,
                            viewModelStateRepository.arguments.title,
                        ),
                    )
                }
            }
        }
    }
}

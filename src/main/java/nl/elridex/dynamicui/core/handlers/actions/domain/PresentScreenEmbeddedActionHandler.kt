/*
 * Handles an embedded present-screen action whose screen already comes with the action, so nothing
 * is fetched. Inside one coroutine on the main dispatcher it marks loading active, stores the
 * screen through the component storage use case, marks loading inactive and only then emits the
 * present-screen view event. Both loading updates copy the previous loading text, refresh type and
 * pull-to-refresh theme and change only the state field. The event therefore goes out after the
 * storage call has returned.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ScreenRefreshType
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository
import nl.elridex.dynamicui.extension.toDynamicUIPresentScreenEvent

class PresentScreenEmbeddedActionHandler(
    private val coroutineScope: CoroutineScope,
    private val loadingStateRepository: LoadingStateRepository,
    private val viewEventRepository: ViewEventRepository,
    private val putScreenInComponentStorageUseCase: PutScreenInComponentStorageUseCase
) {
    operator fun invoke(action: Action.PresentScreenEmbedded) {
        // invoke returns at once; the steps below run later, in order, on the main dispatcher of
        // the injected scope.
        coroutineScope.launch(ElriDexDispatchers.main) {
            // The lambda gets the previous state, which may be null; with null the text stays
            // null, the refresh type becomes None and the theme becomes Loader.DEFAULT.
            loadingStateRepository.update {
                DynamicUILoadingState(
                    defaultLoadingText = it?.defaultLoadingText,
                    state = LoadingState.Active,
                    screenRefreshType = it?.screenRefreshType ?: ScreenRefreshType.None,
                    pullToRefreshTheme = it?.pullToRefreshTheme ?: Loader.DEFAULT
                )
            }
            val screen = action.screen
            putScreenInComponentStorageUseCase(screen = screen)
            // Same copy as above with only the state flipped back, so settings from before this
            // action survive the loading bracket.
            loadingStateRepository.update {
                DynamicUILoadingState(
                    defaultLoadingText = it?.defaultLoadingText,
                    state = LoadingState.Inactive,
                    screenRefreshType = it?.screenRefreshType ?: ScreenRefreshType.None,
                    pullToRefreshTheme = it?.pullToRefreshTheme ?: Loader.DEFAULT
                )
            }
            // Emitted last, after the screen is stored and loading is cleared.
            viewEventRepository.emit(action.toDynamicUIPresentScreenEvent())
        }
    }
}

/*
 * Refreshes the current screen whenever an emitted list of refresh tags overlaps the tags the
 * screen declares. Lists from GetRefreshTagsFlowUseCase pass a filter that reads the current view
 * state. Then mapLatest force-fetches the screen through GetScreenDelegate on
 * inputChangeCoroutineScope and waits for it. The collection runs in coroutineScope.
 */
package nl.elridex.dynamicui.core.delegates.observers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.refresh.RefreshTag
import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.refresh.GetRefreshTagsFlowUseCase
import nl.elridex.dynamicui.core.delegates.shared.GetScreenDelegate
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.domain.local.ScreenKey
import nl.elridex.dynamicui.extension.getScreenKey
import nl.elridex.dynamicui.extension.refreshTags

class TagRefreshHandlerDelegate(
    private val coroutineScope: CoroutineScope,
    private val inputChangeCoroutineScope: CoroutineScope,
    private val getRefreshTagsFlowUseCase: GetRefreshTagsFlowUseCase,
    private val viewState: StateFlow<DynamicUIViewState>,
    private val viewModelStateRepository: ViewModelStateRepository,
    private val getScreenDelegate: GetScreenDelegate,
) {
    private fun getScreenKey(repository: ViewModelStateRepository): ScreenKey =
        repository.arguments.featureArgs.getScreenKey()

    /**
     * Cancelling the returned Job also ends a fetch in progress, because the wait below is
     * cancelled and the catch clears the input scope.
     */
    fun startObserving(): Job {
        val refreshTagsFlow: Flow<List<String>> = getRefreshTagsFlowUseCase.invoke()
        return refreshTagsFlow
            .filter { refreshTags: List<String> ->
                val screenState = viewState.firstOrNull()

                // A screen with refresh tags also reacts to auth state changes
                val screenRefreshTags = if (screenState != null) {
                    val list = screenState.refreshTags()
                    if (list != null) {
                        buildList {
                            addAll(list)
                            add(RefreshTag.AuthStateChanged())
                        }
                    } else {
                        // A screen that declares no tags keeps this list empty, so any() below is
                        // false and no tag, not even an auth change, refreshes it.
                        emptyList()
                    }
                } else {
                    emptyList()
                }

                ElriDexLogger.debug(TAG) {
                    "OnLoad debug: Refresh tags received in ${getScreenKey(viewModelStateRepository)}: $refreshTags, screen refresh tags: $screenRefreshTags"
                }
                // Passes when at least one screen tag appears in the emission, e.g. screen tags
                // ["a"] plus the auth tag against emission ["b", "a"] pass on "a".
                screenRefreshTags.any { refreshTags.contains(it) }
            }
            .mapLatest { refreshTags ->
                ElriDexLogger.debug(TAG) {
                    "OnLoad debug: ${getScreenKey(viewModelStateRepository)} refreshing due to refresh-tag match with $refreshTags"
                }

                try {
                    // Because the fetch is launched in another scope, it is not a child of this
                    // mapLatest block, so cancelling the block does not stop it by itself.
                    val job = inputChangeCoroutineScope.launch {
                        getScreenDelegate(
                            cacheControl = Action.RefreshScreen.CacheControl.ForceFetch,
                        )
                    }
                    // Joining keeps this block busy until the fetch ends, so a newer matching
                    // emission cancels this wait and lands in the catch.
                    job.join()
                } catch (cancellationException: CancellationException) {
                    ElriDexLogger.debug(TAG, cancellationException) {
                        "Tag refresh: ${getScreenKey(viewModelStateRepository)} refresh cancelled"
                    }
                    // Cancels every child of inputChangeCoroutineScope, not only this fetch.
                    inputChangeCoroutineScope.coroutineContext.cancelChildren()
                }
            }
            .launchIn(coroutineScope)
    }
}

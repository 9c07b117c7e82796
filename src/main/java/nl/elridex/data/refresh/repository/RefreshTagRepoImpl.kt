/*
 * Turns app foreground and background transitions, and later auth-state changes, into lists of
 * refresh tags published on one shared flow. Two collectors started in init feed triggerRefresh,
 * and callers can push their own tags through setRefreshTag the same way. All emissions go into
 * the single replaying buffer, so new subscribers see the latest non-empty list first.
 */
package nl.elridex.data.refresh.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.refresh.RefreshTag
import nl.elridex.core.utils.movedToBackground
import nl.elridex.core.utils.movedToForeground
import nl.elridex.core.utils.noOp
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.data.auth.repository.delegates.AuthStateDelegate
import nl.elridex.domain.repository.local.RefreshTagRepo

class RefreshTagRepoImpl(
    private val applicationStateObserver: ApplicationStateObserver,
    private val authStateDelegate: AuthStateDelegate,
    private val uiScheduler: CoroutineDispatcher,
) : RefreshTagRepo {

    /**
     * Replay of one with DROP_OLDEST gives a one-slot buffer, so tryEmit never suspends or fails;
     * a new emission replaces the unread one, and a late subscriber receives only the most recent
     * list.
     */
    private val mutableRefreshTagsFlow =
        MutableSharedFlow<List<String>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    override val refreshTagFlow: Flow<List<String>> = mutableRefreshTagsFlow

    init {
        // Consecutive equal states are dropped, so a single transition emits one tag; states that
        // are neither a foreground nor a background move emit nothing.
        applicationStateObserver.onChange
            .distinctUntilChanged()
            .onEach { it ->
                when {
                    it.movedToForeground() -> {
                        triggerRefresh(
                            listOf(
                                RefreshTag.AppEnteredForeGround(),
                            ),
                        )
                    }
                    it.movedToBackground() -> {
                        triggerRefresh(
                            listOf(
                                RefreshTag.AppEnterBackground(),
                            ),
                        )
                    }

                    else -> noOp()
                }
            }
            .flowOn(uiScheduler)
            .launchIn(GlobalScope)

        // Skip the current auth state; only later changes trigger a refresh
        authStateDelegate.authState
            .drop(1)
            .onEach {
                triggerRefresh(
                    listOf(
                        RefreshTag.AuthStateChanged(),
                    ),
                )
            }
            .flowOn(uiScheduler)
            .launchIn(GlobalScope)
    }

    private fun triggerRefresh(refreshTags: List<String>) {
        // An empty list becomes null and is skipped, so the previously replayed list stays current
        // instead of being replaced by an empty one.
        refreshTags
            .ifEmpty { null }
            ?.let {
                mutableRefreshTagsFlow.tryEmit(it)
            }
    }

    override fun setRefreshTag(refreshTags: List<String>) {
        triggerRefresh(refreshTags)
    }
}

/*
 * Runs one screen data load as a suspend function that takes the caller's coroutine scope. It
 * first schedules the announce job, then holds the delegate's shared mutex while it picks a local
 * or remote fetch, then cancels the announce job and sets loading to Inactive. Because the mutex
 * covers the whole fetch, loads through the same delegate run one after another.
 */
package nl.elridex.dynamicui.core.delegates.shared

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.dynamicui.LoadingState

internal class GetScreenDelegateInvokeClosure2x1(
    private val delegate: GetScreenDelegate,
    private val isLocalRefresh: Boolean,
    private val args: DynamicUIFeatureArgs,
    private val cacheControl: Action.RefreshScreen.CacheControl,
    private val hideErrors: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Scheduled before the lock is taken, so the announce job also covers time spent waiting
        // for another load to finish.
        delegate.scheduleAnnounceJob(isLocalRefresh, scope)

        delegate.singleGetScreenDataLock.withLock {
            // A new id for each load is logged and passed to the remote fetch, so the log lines of
            // one request can be matched up.
            val requestId = UUID.randomUUID()
            ElriDexLogger.debug(scope.TAG(), message = { "getScreenData started with requestId:$requestId; args:$args" })
            when (args) {
                is DynamicUIFeatureArgs.Local -> {
                    val url = args.url
                    // Local args with a url are fetched remotely with the same cache and error
                    // flags as Remote; only a null url reads local data.
                    if (url != null) {
                        delegate.getScreenDataRemote(requestId, url, cacheControl, isLocalRefresh, hideErrors)
                    } else {
                        delegate.getScreenDataLocal(args)
                    }
                }
                is DynamicUIFeatureArgs.Remote -> {
                    delegate.getScreenDataRemote(requestId, args.url, cacheControl, isLocalRefresh, hideErrors)
                }
            }

            // Both steps run while the lock is still held, so a queued load starts only after
            // loading has been set to Inactive.
            delegate.cancelAnnounceJob()

            delegate.loadingStateRepository.updateWith(
                LoadingState.Inactive,
            )
        }
    }
}

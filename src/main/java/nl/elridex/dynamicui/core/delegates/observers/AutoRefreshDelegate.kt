/*
 * Keeps a screen refreshing on a timer. Each value from autoRefreshEvents stores the next refresh
 * time in savedStateRepository, cancels the job held in jobController and, for a non-null
 * interval, starts a loop that force-fetches the screen with errors hidden. On each OnResume a
 * single force-fetch runs only if that stored time has passed and jobController holds no job.
 * startObserving must be called for any of this to happen.
 */
package nl.elridex.dynamicui.core.delegates.observers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.elridex.core.utils.noOp
import nl.elridex.domain.model.Action.RefreshScreen.CacheControl
import nl.elridex.dynamicui.core.delegates.shared.RefreshScreenDelegate
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository
import nl.elridex.dynamicui.core.utils.DynamicUIJobController
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager
import nl.elridex.dynamicui.core.utils.ViewLifecycleCallbackManager.ModuleLifecycleEvent

class AutoRefreshDelegate(
    private val coroutineScope: CoroutineScope,
    private val moduleLifecycleEvent: ViewLifecycleCallbackManager,
    private val jobController: DynamicUIJobController,
    private val savedStateRepository: SavedStateRepository,
    private val refreshScreenDelegate: RefreshScreenDelegate,
    private val autoRefreshEvents: Flow<AutoRefreshInterval?>,
) {

    /**
     * Returns false when nothing is stored or the stored value is not a Long, such as after a null
     * interval cleared it.
     */
    private fun autoRefreshTimestampPassed(): Boolean = (savedStateRepository.get(NEXT_REFRESH_TIMESTAMP_KEY) as? Long)?.isInThePast() ?: false

    private fun Long.isInThePast(): Boolean {
        return this < System.currentTimeMillis()
    }

    private fun startAutoRefreshLoop(timeInSeconds: Int) {
        // The job is stored so a later interval can cancel it and the OnResume check can see that
        // a loop exists.
        jobController.autoRefreshJob = coroutineScope.launch {
            val refreshInterval = AutoRefreshInterval(timeInSeconds)
            // The loop waits before each refresh and never exits by itself; it stops only when
            // cancelled, at the delay or inside the refresh call.
            do {
                delay(refreshInterval.toMilliseconds())
                refreshScreenDelegate(CacheControl.ForceFetch, hideErrors = true)
            } while (true)
        }
    }

    private fun updateRefresh(interval: AutoRefreshInterval?) {
        updateRefreshTimestamp(interval)
        // The timestamp is written at once, but the old loop is cancelled and the new one started
        // inside this launched coroutine.
        coroutineScope.launch {
            jobController.autoRefreshJob?.cancel()
            // A null interval only stops the current loop and starts no new one.
            interval?.let {
                startAutoRefreshLoop(it.timeInSeconds)
            }
        }
    }

    private fun updateRefreshTimestamp(interval: AutoRefreshInterval?) {
        savedStateRepository.put(NEXT_REFRESH_TIMESTAMP_KEY, interval?.toNextRefreshTimestamp())
    }

    fun startObserving() {
        autoRefreshEvents.onEach { interval ->
            updateRefresh(interval)
        }.launchIn(coroutineScope)

        moduleLifecycleEvent.observe().onEach { event ->
            when (event) {
                ModuleLifecycleEvent.OnResume -> {
                    // This refresh is for when the stored time passed while no loop job is held.
                    if (autoRefreshTimestampPassed() && jobController.autoRefreshJob == null) {
                        coroutineScope.launch {
                            refreshScreenDelegate(CacheControl.ForceFetch, hideErrors = true)
                        }
                    }
                }
                ModuleLifecycleEvent.OnCreate,
                ModuleLifecycleEvent.OnPause,
                ModuleLifecycleEvent.OnDestroy,
                -> noOp()
            }
        }.launchIn(coroutineScope)
    }

    companion object {
        private const val NEXT_REFRESH_TIMESTAMP_KEY = "NEXT_REFRESH_TIMESTAMP_KEY"

        @JvmInline
        value class AutoRefreshInterval(val timeInSeconds: Int) {
            /**
             * The 1000L literal makes the product a Long, so 30 seconds gives 30000 ms and large
             * values cannot overflow Int.
             */
            fun toMilliseconds(): Long = timeInSeconds * 1000L
            fun toNextRefreshTimestamp(): Long = System.currentTimeMillis() + toMilliseconds()
        }
    }
}

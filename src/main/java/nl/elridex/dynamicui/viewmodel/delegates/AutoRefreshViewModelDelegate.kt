/*
 * Schedules repeated forced screen refreshes at an interval read from the screen content, and
 * keeps the next due moment in a SavedStateHandle. updateRefresh stores that moment, or clears it
 * when there is no interval, then cancels any running loop and starts a new one. The loop waits
 * one interval before each refreshScreen(ForceFetch, true) call. onScreenResumed refreshes once if
 * the stored moment has passed and no loop job is held. stopAutoRefreshLoop cancels the job and
 * clears it so that resume check can fire.
 */
package nl.elridex.dynamicui.viewmodel.delegates

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Action.RefreshScreen.CacheControl
import nl.elridex.domain.model.Screen

internal class AutoRefreshViewModelDelegate(
    private val viewModelScope: CoroutineScope,
    private val stateStoreForUIHandler: SavedStateHandle,
    private val refreshScreen: suspend (Action.RefreshScreen.CacheControl, Boolean) -> Unit,
) {
    private var autoRefreshJob: Job? = null

    private fun autoRefreshTimestampPassed(): Boolean {
        fun Long.isInThePast() = this < System.currentTimeMillis()

        // The safe cast gives null when the key is missing or holds a non-Long, so the method then
        // returns false.
        val nextTimeInMillis = stateStoreForUIHandler.get<Any>(key = NEXT_REFRESH_TIMESTAMP_KEY) as? Long

        return nextTimeInMillis?.isInThePast() ?: false
    }

    private fun startAutoRefreshLoop(interval: AutoRefreshInterval) {
        autoRefreshJob = viewModelScope.launch {
            // The first refresh comes one full interval after start, not straight away.
            delay(interval.toMilliseconds())
            while (true) {
                refreshScreen(
                    CacheControl.ForceFetch,
                    true,
                )
                delay(interval.toMilliseconds())
            }
        }
    }

    private fun updateRefreshTimestamp(interval: AutoRefreshInterval?) {
        // A null interval stores null, so the resume check stays false.
        stateStoreForUIHandler[NEXT_REFRESH_TIMESTAMP_KEY] = interval?.toNextRefreshTimestamp()
    }

    // Refreshes once when the stored refresh moment has passed and no loop is running.
    fun onScreenResumed() {
        if (autoRefreshTimestampPassed() && autoRefreshJob == null) {
            viewModelScope.launch {
                refreshScreen(CacheControl.ForceFetch, true)
            }
        }
    }

    fun stopAutoRefreshLoop() {
        autoRefreshJob?.cancel()
        autoRefreshJob = null
    }

    fun updateRefresh(screenContent: Screen) {
        // An autoRefreshInterval of 30 gives a 30-second interval. A missing refresh or interval
        // gives null.
        val interval = screenContent.refresh?.autoRefreshInterval?.toInt()?.let(::AutoRefreshInterval)

        updateRefreshTimestamp(interval)

        viewModelScope.launch {
            autoRefreshJob?.cancel()
            if (interval != null) {
                startAutoRefreshLoop(interval)
            }
        }
    }

    companion object {
        private const val NEXT_REFRESH_TIMESTAMP_KEY = "NEXT_REFRESH_TIMESTAMP_KEY"

        @JvmInline
        value class AutoRefreshInterval(val timeInSeconds: Int) {
            /**
             * Multiplying by a Long keeps large second counts from overflowing Int, so 30 seconds
             * gives 30000 milliseconds.
             */
            fun toMilliseconds() = timeInSeconds * 1000L

            fun toNextRefreshTimestamp(): Long = System.currentTimeMillis() + (toMilliseconds())
        }
    }
}

/*
 * onScreenReceived turns each screen's refresh setting into an interval and publishes it on a
 * replaying shared flow; the emit is launched in the given scope, so callers never suspend.
 */
package nl.elridex.dynamicui.core.delegates.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.core.delegates.observers.AutoRefreshDelegate.Companion.AutoRefreshInterval

/**
 * The auto refresh interval of each screen received, null for a screen without one. The last
 * interval is replayed to a new collector.
 */
class AutoRefreshIntervalEventRepository(
    private val coroutineScope: CoroutineScope,
) {
    private val mutableRefreshIntervals = MutableSharedFlow<AutoRefreshInterval?>(replay = 1)

    val refreshIntervals: Flow<AutoRefreshInterval?> = mutableRefreshIntervals

    fun onScreenReceived(screen: Screen) {
        // A screen with no refresh or no autoRefreshInterval yields null, which is still emitted
        // and replaces the previous screen's replayed interval.
        val interval = screen.refresh?.autoRefreshInterval?.let(::AutoRefreshInterval)
        coroutineScope.launch {
            mutableRefreshIntervals.emit(interval)
        }
    }
}

/*
 * Waits 300 ms, then emits an accessibility announcement whose text is the refreshing message for
 * a local refresh and the loading message otherwise.
 */
package nl.elridex.dynamicui.core.delegates.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nl.elridex.domain.model.SideEffect

internal class GetScreenDelegateScheduleAnnounceJobClosure(
    private val isLocalRefresh: Boolean,
    private val delegate: GetScreenDelegate,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the job is cancelled during this delay, nothing is announced.
        delay(300L)
        delegate.sideEffectRepository.emit(
            SideEffect.AccessibilityAnnounce(
                if (isLocalRefresh) {
                    delegate.viewModelMessages.refreshingMessage
                } else {
                    delegate.viewModelMessages.loadingMessage
                },
            ),
        )
    }
}

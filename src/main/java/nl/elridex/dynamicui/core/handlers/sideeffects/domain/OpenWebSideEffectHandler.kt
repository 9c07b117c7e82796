/*
 * Opens a web address after a delay carried by the side effect. A coroutine waits for that delay
 * in seconds, then emits an open-uri view event for the parsed url.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

public class OpenWebSideEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val viewEventRepository: ViewEventRepository,
) {
    public operator fun invoke(sideEffect: SideEffect.OpenWeb) {
        coroutineScope.launch {
            // A delay of zero or less returns at once. If the scope is cancelled while waiting,
            // nothing is emitted.
            delay(sideEffect.delay.toDuration(DurationUnit.SECONDS))
            viewEventRepository.emit(
                DynamicUIViewEvent.InvariantViewEvent.OnOpenUri(
                    Uri.parse(sideEffect.url),
                ),
            )
        }
    }
}

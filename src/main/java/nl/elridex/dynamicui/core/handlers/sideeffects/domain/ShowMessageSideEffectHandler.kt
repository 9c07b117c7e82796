/*
 * Turns a message from the side effect into a non-blocking alert view event, emitted synchronously
 * on the caller's thread.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.coreui.model.DomainAlert
import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

public class ShowMessageSideEffectHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    public operator fun invoke(sideEffect: SideEffect.ShowMessage) {
        // canRetry is false, so the alert offers no retry. The message text becomes the alert
        // description.
        viewEventRepository.emit(
            DynamicUIViewEvent.ViewEvent.OnAlert(
                alert = DomainAlert.DomainNonBlockingAlert(
                    description = sideEffect.message,
                    canRetry = false,
                ),
            ),
        )
    }
}

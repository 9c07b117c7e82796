/*
 * Turns an accessibility-announce side effect into an OnAccessibilityAnnounce view event carrying
 * the effect's message, and emits it to the view event repository.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class AccessibilityAnnounceSideEffectHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(sideEffect: SideEffect.AccessibilityAnnounce) {
        val announce = DynamicUIViewEvent.ViewEvent.OnAccessibilityAnnounce(sideEffect.message)
        viewEventRepository.emit(announce)
    }
}

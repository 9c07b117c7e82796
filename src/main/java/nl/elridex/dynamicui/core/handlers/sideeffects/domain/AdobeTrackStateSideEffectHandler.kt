/*
 * Unlike action tracking, which calls analytics directly, state tracking goes through the view
 * layer. The effect's state and its data, converted by ServerTrackingParam.from, are wrapped in an
 * OnTrackState view event and emitted to the view event repository.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.domain.local.ServerTrackingParam

class AdobeTrackStateSideEffectHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(sideEffect: SideEffect.AdobeTrackState) {
        val state = DynamicUIViewEvent.ViewEvent.OnTrackState(
            sideEffect.state,
            ServerTrackingParam.from(sideEffect.data),
        )
        viewEventRepository.emit(state)
    }
}

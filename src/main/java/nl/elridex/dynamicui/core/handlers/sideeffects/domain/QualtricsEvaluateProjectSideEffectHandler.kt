/*
 * Forwards the side effect itself, unchanged, to the view layer as a view event, synchronously on
 * the caller's thread. Interpreting it is left to whoever observes the event.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

public class QualtricsEvaluateProjectSideEffectHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    public operator fun invoke(sideEffect: SideEffect.QualtricsEvaluateProject) {
        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnQualtricsEvent(event = sideEffect))
    }
}

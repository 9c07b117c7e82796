/*
 * Relays a screen animation request to the view layer, copying the animation and theme unchanged
 * into a view event. The emit happens synchronously inside invoke, with no delay or coroutine.
 */
package nl.elridex.dynamicui.core.handlers.sideeffects.domain

import nl.elridex.domain.model.SideEffect
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

public class ShowScreenAnimationSideEffectHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    public operator fun invoke(sideEffect: SideEffect.ShowScreenAnimation) {
        viewEventRepository.emit(
            DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation(
                animation = sideEffect.animation,
                theme = sideEffect.theme,
            ),
        )
    }
}

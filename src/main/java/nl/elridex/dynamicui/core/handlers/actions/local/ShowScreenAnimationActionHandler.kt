/*
 * Turns a ShowScreenAnimation action into a view event emitted through the view event repository.
 * Snow has its own OnShowSnow event, while every other animation value is shown as the Welcome
 * screen animation, styled with the theme looked up by the animation's name.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.ScreenAnimation
import nl.elridex.domain.model.Theme
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class ShowScreenAnimationActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {

    operator fun invoke(
        action: LocalAction.ShowScreenAnimation,
    ) = when (action.animation) {
        LocalAction.Animation.Snow -> viewEventRepository.emit(
            viewEvent = DynamicUIViewEvent.ViewEvent.OnShowSnow,
        )

        else -> viewEventRepository.emit(
            viewEvent = DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation(
                animation = ScreenAnimation.Welcome,
                theme = action.animation.toTheme(),
            ),
        )
    }
}

/**
 * The theme of the same name; an animation without one of its own (Snow) gets the default theme.
 */
private fun LocalAction.Animation.toTheme(): Theme = Theme.fromString(name)

/*
 * Applies a newly received screen. It shows the screen as content, hands over its onLoad events,
 * and informs the auto refresh repository. When the screen has a theme, it may also emit a welcome
 * animation event.
 */
package nl.elridex.dynamicui.core.delegates.shared

import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenAnimation
import nl.elridex.domain.usecase.theme.GetAndUpdateShownAnimationUseCase
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate
import nl.elridex.dynamicui.core.delegates.repository.AutoRefreshIntervalEventRepository
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.handlers.state.ViewStateHandler
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

class ScreenHandlerDelegate(
    private val viewStateHandler: ViewStateHandler,
    private val onLoadSideEffectHandler: OnLoadSideEffectDelegate,
    private val getAndUpdateShownAnimationUseCase: GetAndUpdateShownAnimationUseCase,
    internal val viewEventRepository: ViewEventRepository,
    private val autoRefreshIntervalEventRepository: AutoRefreshIntervalEventRepository,
) {
    fun onScreenData(screen: Screen) {
        // The content state is set first, so the screen is in place before onLoad side effects and
        // any animation event follow.
        viewStateHandler.onViewState(DynamicUIViewState.Content(screen))
        // When events is null, null is still passed on rather than the call being skipped.
        onLoadSideEffectHandler.setOnLoadSideEffects(screen.events?.onLoad)
        autoRefreshIntervalEventRepository.onScreenReceived(screen)
        val theme = screen.theme
        if (theme != null) {
            val welcomeAnimationShowed = getAndUpdateShownAnimationUseCase(theme)
            // The event is emitted only when the use case returns true for this theme; a screen
            // without a theme never emits it.
            if (welcomeAnimationShowed) {
                viewEventRepository.emit(
                    DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation(ScreenAnimation.Welcome, theme),
                )
            }
        }
    }
}

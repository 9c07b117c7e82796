/*
 * Describes what a dynamic screen currently displays: a full-screen loader, a full-screen error or
 * its content.
 */
package nl.elridex.features.dynamicui.core

import nl.elridex.services.services.dynamicui.model.ApiScreen

sealed class DynamicUIViewState {
    /**
     * Every state carries an ApiScreen, so the screen can be read whatever the state is.
     */
    abstract val screen: ApiScreen

    data class FullScreenLoader(
        override val screen: ApiScreen,
    ) : DynamicUIViewState()

    data class FullScreenError(
        override val screen: ApiScreen,
    ) : DynamicUIViewState()

    data class Content(
        override val screen: ApiScreen,
    ) : DynamicUIViewState()
}

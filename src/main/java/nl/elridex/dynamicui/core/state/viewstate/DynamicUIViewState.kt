/*
 * Describes what the UI shows for one screen: a full-screen loader, a full-screen error or the
 * content, and each case carries that screen.
 */
package nl.elridex.dynamicui.core.state.viewstate

import androidx.compose.runtime.Immutable
import nl.elridex.domain.model.Screen

@Immutable
sealed class DynamicUIViewState {
    abstract val screen: Screen

    data class FullScreenLoader(override val screen: Screen) : DynamicUIViewState()
    data class FullScreenError(override val screen: Screen) : DynamicUIViewState()
    data class Content(override val screen: Screen) : DynamicUIViewState()
}

/*
 * Draws a screen's header with the screen's theme, sending header actions to the fragment's view
 * model. It also reports to the system-bar colour side effect whether a header is present.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import android.view.View
import androidx.compose.runtime.Composable
import nl.elridex.coreui.compose.header.Header
import nl.elridex.coreui.compose.sideeffects.SystemBarsColorSideEffect
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.Screen

internal class DynamicUIFragmentInitComposeScreenContainerHeaderInternalClosure1x1x2(
    private val screen: Screen,
    private val fragment: DynamicUIFragment,
) : @Composable (HeaderUpNavigationIcon?, ((View) -> Unit)?, Header?) -> Unit {
    @Composable
    override fun invoke(
        icon: HeaderUpNavigationIcon?,
        onNavigationIconClick: ((View) -> Unit)?,
        header: Header?,
    ) {
        // With a null header nothing is drawn, but the side effect below still runs, with false.
        if (header != null) {
            val viewModel = fragment.viewModel
            Header(
                header,
                screen.theme,
                viewModel::onAction,
                icon,
                onNavigationIconClick,
            )
        }
        // This runs on every call, so bar colours follow the header appearing or disappearing.
        SystemBarsColorSideEffect(header != null)
    }
}

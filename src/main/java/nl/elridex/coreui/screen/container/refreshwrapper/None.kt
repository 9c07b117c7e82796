/*
 * Renders a screen with no pull gesture, filling the space it is given, and lays a centered
 * spinner over it while a refresh is in progress.
 */
package nl.elridex.coreui.screen.container.refreshwrapper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.components.loader.CircularProgressIndicatorUndetermined
import nl.elridex.coreui.screen.Screen
import nl.elridex.domain.model.Screen

@Composable
internal fun ContentWithoutPullToRefresh(
    screen: Screen,
    isRefreshing: Boolean,
    onBuildScreen: @Composable ColumnScope.(screen: Screen) -> Unit,
) {
    // Box stacks its children in order, so the spinner drawn after the screen sits on top of it,
    // centered by contentAlignment.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Screen(
            screen = screen,
            onBuildScreen = onBuildScreen,
            modifier = Modifier
                .fillMaxSize(),
        )
        // This spinner is the only refresh feedback here, and it goes away as soon as the caller
        // passes isRefreshing as false.
        if (isRefreshing) {
            CircularProgressIndicatorUndetermined()
        }
    }
}

/*
 * Wraps a screen in the Material pull-to-refresh gesture. Pulling down sends a refresh with a
 * forced fetch through the injector's action handler, and the caller reports progress back through
 * isRefreshing. One state object drives both the gesture modifier on the Box and the indicator
 * drawn over the screen, so the two stay in step.
 */
package nl.elridex.coreui.screen.container.refreshwrapper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.screen.Screen
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Screen

@Composable
internal fun ContentWithSystemPullToRefresh(
    screen: Screen,
    injector: UiBuilderInjector,
    isRefreshing: Boolean,
    onBuildScreen: @Composable (ColumnScope.(screen: Screen) -> Unit),
) {
    // The remembered state survives recomposition, and refreshing is passed in again each time so
    // the indicator follows the caller's flag. onRefresh only sends LocalAction.Refresh and never
    // sets isRefreshing itself.
    val pullState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            injector.actionHandler(
                LocalAction.Refresh(
                    cacheControl = Action.RefreshScreen.CacheControl.ForceFetch,
                ),
            )
        },
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullState),
        contentAlignment = Alignment.Center,
    ) {
        Screen(
            screen = screen,
            onBuildScreen = onBuildScreen,
        )
        // Declared after the screen so it draws on top, and pinned to the top center instead of
        // using the Box's centered alignment.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

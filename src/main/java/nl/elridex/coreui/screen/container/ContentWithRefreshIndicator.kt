/*
 * Chooses how a screen is wrapped for refreshing from its screen refresh type: a themed
 * pull-to-refresh, the system pull-to-refresh, or none. The screen and its builder lambda go to
 * every variant unchanged.
 */
package nl.elridex.coreui.screen.container

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.extensions.screenRefreshType
import nl.elridex.coreui.screen.container.refreshwrapper.ContentWithSystemPullToRefresh
import nl.elridex.coreui.screen.container.refreshwrapper.ContentWithThemedPullToRefresh
import nl.elridex.coreui.screen.container.refreshwrapper.ContentWithoutPullToRefresh
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenRefreshType

@Composable
internal fun ContentWithRefreshIndicator(
    screen: Screen,
    injector: UiBuilderInjector,
    isRefreshing: Boolean,
    lastUpdatedTextFetcher: () -> String,
    onBuildScreen: @Composable ColumnScope.(screen: Screen) -> Unit,
) {
    when (screen.screenRefreshType) {
        // Themed is the only branch that gets lastUpdatedTextFetcher, passed as a lambda so the
        // text is produced inside the wrapper, not here.
        ScreenRefreshType.Themed -> ContentWithThemedPullToRefresh(screen, injector, isRefreshing, lastUpdatedTextFetcher, onBuildScreen)
        ScreenRefreshType.System -> ContentWithSystemPullToRefresh(screen, injector, isRefreshing, onBuildScreen)
        // This branch gets no injector because it has no pull gesture and so no refresh action to
        // send, though isRefreshing still shows a spinner.
        ScreenRefreshType.None -> ContentWithoutPullToRefresh(screen, isRefreshing, onBuildScreen)
    }
}

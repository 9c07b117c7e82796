/*
 * Wraps a screen's content in a pull-to-refresh container that slides a themed loader in above the
 * content and pushes the content down by the same amount. While the user drags, the pull progress
 * sets a shared offset and a loading state. A triggered refresh sets Loading and sends a
 * force-fetch refresh action unless one is already running. When isRefreshing turns true while no
 * loader is shown, animateToLoading slides the loader in. When isRefreshing turns false after
 * that, animateToIdle slides it back out.
 */
package nl.elridex.coreui.screen.container.refreshwrapper

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.AnimatedLoadingComponent
import nl.elridex.coreui.compose.compositionlocal.LocalHeaderVisibilityState
import nl.elridex.coreui.compose.compositionlocal.LocalPullToRefreshEnabledCallbackProvider
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.extensions.toLoaderTheme
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.screen.Screen
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Screen

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun ContentWithThemedPullToRefresh(
    screen: Screen,
    injector: UiBuilderInjector,
    isRefreshing: Boolean,
    lastUpdatedTextFetcher: () -> String,
    onBuildScreen: @Composable (ColumnScope.(Screen) -> Unit),
) {
    // Starts false, so pull gestures are ignored until something inside the provided scope
    // switches them on through the callback.
    var pullToRefreshEnabled by remember { mutableStateOf(false) }
    val headerVisible = LocalHeaderVisibilityState.current.value
    // With the header hidden, the loader has to clear the status bar, so its height and top
    // padding grow by the status bar inset. With the header visible this is 0.dp.
    val optionalStatusBarPadding: Dp =
        if (headerVisible) {
            0.dp
        } else {
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        }
    CompositionLocalProvider(LocalPullToRefreshEnabledCallbackProvider provides { pullToRefreshEnabled = it }) {
        var loadingState by remember { mutableStateOf(AnimatedLoadingState.Idle) }
        var offsetState by remember { mutableStateOf(0f) }
        // Read once here, and read again only when a drag enters Moving.
        var lastUpdatedText by remember { mutableStateOf(lastUpdatedTextFetcher.invoke()) }
        // Set true only on the automatic slide-in path. Once isRefreshing turns false, it tells
        // the effect to run animateToIdle.
        var showLoader by remember { mutableStateOf(false) }

        // Loading is set first in both branches, so the pull state treats itself as refreshing
        // from the next composition. The action is sent only when no refresh is in progress, so
        // pulling again during a fetch sends no second request.
        val onRefresh: () -> Unit = {
            loadingState = AnimatedLoadingState.Loading
            if (!isRefreshing) {
                ElriDexLogger.debug("ThemedPullToRefresh") { "Refresh triggered, none active" }
                injector.actionHandler.invoke(LocalAction.Refresh(Action.RefreshScreen.CacheControl.ForceFetch))
            } else {
                ElriDexLogger.debug("ThemedPullToRefresh") { "No refresh triggered, already active" }
            }
        }

        val loadingHeight = dimensionResource(id = R.dimen.loading_state_height).plus(optionalStatusBarPadding)

        // The refreshing flag comes from the local loadingState rather than isRefreshing, so the
        // indicator holds as soon as onRefresh runs.
        val pullRefreshState = rememberPullRefreshState(loadingState == AnimatedLoadingState.Loading, onRefresh)

        val progress = pullRefreshState.progress

        // Runs during composition, only while idle or dragging. In Loading, Resetting and
        // AutoLoader the offset belongs to the state set by onRefresh or to the running animation,
        // and drag progress must not overwrite it.
        if ((
                loadingState != AnimatedLoadingState.Loading &&
                    loadingState != AnimatedLoadingState.Resetting &&
                    loadingState != AnimatedLoadingState.AutoLoader
                )
        ) {
            // For example, progress 0.6 gives 0.5, and progress 1.2 or more gives 1, which means
            // full visibility.
            offsetState = progress.multiplyWith()
            loadingState =
                if (progress == 0f) {
                    AnimatedLoadingState.Idle
                } else {
                    // The text is fetched only on entering Moving, so it stays the same for the
                    // whole drag.
                    if (loadingState != AnimatedLoadingState.Moving) {
                        lastUpdatedText = lastUpdatedTextFetcher.invoke()
                    }
                    AnimatedLoadingState.Moving
                }
        }

        // Restarts whenever isRefreshing changes, which cancels any animation still running from
        // the previous value.
        LaunchedEffect(isRefreshing) {
            if (showLoader && !isRefreshing) {
                animateToIdle(
                    loadingState = { loadingState = it },
                    offsetState = { offsetState = it },
                    showLoader = { showLoader = it },
                )
            } else {
                if (isRefreshing && !showLoader) {
                    showLoader = true
                    animateToLoading(
                        onRefresh = onRefresh,
                        loadingState = { loadingState = it },
                        offsetState = { offsetState = it },
                    )
                }
            }
        }

        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState, enabled = pullToRefreshEnabled),
            contentAlignment = Alignment.TopStart,
        ) {
            // The loader starts one loadingHeight above the top and moves down by offset times
            // loadingHeight. With a loadingHeight of 80dp, an offset of 0.5 gives y = -40dp, and
            // an offset of 1 gives y = 0.
            AnimatedLoadingComponent(
                modifier =
                    Modifier
                        .offset(
                            x = 0.dp,
                            y = -loadingHeight + offsetState.calculateOffsetWith(loadingHeight).dp,
                        ).padding(top = optionalStatusBarPadding),
                theme = screen.theme.toLoaderTheme(),
                progress = offsetState,
                state = loadingState,
                text = lastUpdatedText,
                actionHandler = injector.actionHandler,
            )

            // The content moves down by the same amount, so it stays directly below the loader.
            Screen(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .offset(
                            y = offsetState.calculateOffsetWith(loadingHeight).dp,
                        ),
                screen = screen,
                onBuildScreen = onBuildScreen,
            )
        }
    }
}

/**
 * Resetting keeps the composition-time drag logic away from the offset. The offset then animates
 * from 1 to 0 over 1200 ms after a 50 ms delay. Last, the state returns to Idle and showLoader is
 * cleared, so a later refresh can slide the loader in again.
 */
private suspend fun animateToIdle(
    loadingState: (AnimatedLoadingState) -> Unit,
    offsetState: (Float) -> Unit,
    showLoader: (Boolean) -> Unit,
) {
    ElriDexLogger.debug("ThemedPullToRefresh") { "animateToIdle" }
    loadingState.invoke(AnimatedLoadingState.Resetting)
    animate(
        initialValue = 1f,
        targetValue = 0f,
        initialVelocity = 0f,
        animationSpec =
            tween(
                durationMillis = 1200,
                delayMillis = 50,
            ),
    ) { value, _ ->
        offsetState.invoke(value)
    }
    loadingState.invoke(AnimatedLoadingState.Idle)
    showLoader.invoke(false)
}

/**
 * AutoLoader blocks drag updates in the same way while the offset rises from 0 to 1 over the same
 * timing.
 */
private suspend fun animateToLoading(
    onRefresh: () -> Unit,
    loadingState: (AnimatedLoadingState) -> Unit,
    offsetState: (Float) -> Unit,
) {
    ElriDexLogger.debug("ThemedPullToRefresh") { "animateToLoading" }
    loadingState.invoke(AnimatedLoadingState.AutoLoader)
    animate(
        initialValue = 0f,
        targetValue = 1f,
        initialVelocity = 0f,
        animationSpec =
            tween(
                durationMillis = 1200,
                delayMillis = 50,
            ),
    ) { value, _ ->
        offsetState.invoke(value)
    }
    // This is the onRefresh captured when the effect launched, and in that composition
    // isRefreshing was already true. So it sets Loading and logs, and it sends no second action.
    onRefresh.invoke()
}

/**
 * Turns a fraction of loadingHeight into a plain dp number by going through pixels at the current
 * density. For example, 0.25 with 80dp gives 20.0, which the call sites turn back into Dp with
 * .dp.
 */
@Composable
private fun Float.calculateOffsetWith(loadingHeight: Dp): Float =
    with(LocalDensity.current) {
        (this@calculateOffsetWith * loadingHeight.toPx()).toDp()
    }.value

// Special implementation to make sure we can always scale the component to full visibility
// Divide the given progress by the factor and cap it at 1 so the component can be fully visible on screen
private fun Float.multiplyWith(factor: Float = 1.2f): Float = (this / factor).coerceAtMost(1f)

/*
 * Chooses the body of the Dynamic UI screen from the view state. Only FullScreenLoader gets the
 * standalone loader. Error and content both hand their screen to onBuildScreen inside one
 * full-size box, so an error screen is laid out exactly as content is. The loading flow is
 * collected inside that box, so a change of loading state recomposes the box and adds or removes
 * the spinner.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.core.state.loadingstate.DynamicUILoadingState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import nl.elridex.dynamicui.screen.LoaderScreen

/**
 * The loader while the first screen loads; else the content or the error screen (a screen of its
 * own, with its retry).
 */
@Composable
internal fun ContentLoaderError(
    viewState: DynamicUIViewState,
    injector: UiBuilderInjector,
    loadingStateFlow: StateFlow<DynamicUILoadingState?>,
    lastUpdatedTextFetcher: () -> String,
    onBuildScreen: @Composable ColumnScope.(screen: Screen) -> Unit,
) {
    when (viewState) {
        is DynamicUIViewState.FullScreenLoader -> LoaderScreen()
        is DynamicUIViewState.FullScreenError,
        is DynamicUIViewState.Content,
        -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Here viewState is only known as DynamicUIViewState, so screen is read from the
            // common type that both states share.
            Column(Modifier.fillMaxSize()) { onBuildScreen(viewState.screen) }
            // A refresh of the shown screen draws the spinner over it.
            if (loadingStateFlow.collectAsState().value?.state?.isLoading == true) CircularProgressIndicator()
        }
    }
}

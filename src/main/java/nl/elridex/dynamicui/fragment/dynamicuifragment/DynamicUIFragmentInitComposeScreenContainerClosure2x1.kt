/*
 * Builds the composable body of the screen container. It provides three composition locals: the
 * fragment's state saver, a sticky-footer visibility flag and a header-visibility flag derived
 * from the view state. The current view state is then drawn through ContentLoaderError, followed
 * by the fragment's overlay and the Qualtrics bottom sheet.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import nl.elridex.app.tracking.analytics.qualtrics.bottomsheet.QualtricsBottomSheet
import nl.elridex.coreui.compose.UiBuilderInjector
import nl.elridex.coreui.compose.compositionlocal.LocalHeaderVisibilityState
import nl.elridex.coreui.compose.compositionlocal.LocalStateSaver
import nl.elridex.coreui.compose.compositionlocal.LocalStickyFooterVisibilityState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

internal class DynamicUIFragmentInitComposeScreenContainerClosure2x1(
    private val fragment: DynamicUIFragment,
    private val state: State<DynamicUIViewState?>,
    private val injector: UiBuilderInjector,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompositionLocalProvider(
            LocalStateSaver provides fragment.uiStateSaver,
            LocalStickyFooterVisibilityState provides remember { mutableStateOf(true) },
            LocalHeaderVisibilityState provides remember { derivedStateOf { state.value?.screen?.header != null } },
        ) {
            // While the state holds null, no content is drawn, but the overlay and bottom sheet
            // below still are.
            state.value?.let {
                ContentLoaderError(
                    it,
                    injector,
                    fragment.viewModel.loadingStateFlow,
                    { fragment.viewModel.lastUpdatedTextFetcher() },
                ) { screen ->
                    with(fragment) {
                        ScreenContent(screen, injector)
                    }
                }
            }
            // This is emitted whatever the view state is.
            fragment.ScreenOverlay()
            QualtricsBottomSheet(fragment.analyticsUseCase)
        }
    }
}

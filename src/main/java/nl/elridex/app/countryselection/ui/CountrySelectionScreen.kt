package nl.elridex.app.countryselection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import nl.elridex.app.countryselection.CountrySelectionViewModel
import nl.elridex.app.countryselection.ui.component.ManualCountrySelection
import nl.elridex.app.countryselection.utils.CountrySelectionAction
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.components.Error
import nl.elridex.coreui.compose.components.Loader
import nl.elridex.coreui.compose.dialog.UnsupportedLanguageDialog
import nl.elridex.coreui.compose.sideeffects.SystemBarsColorSideEffect
import nl.elridex.coreui.compose.statusbar.NoHeaderStatusBarOverlay

@Composable
fun CountrySelectionScreen(viewModel: CountrySelectionViewModel) {
    val context = LocalContext.current
    // collectAsState recomposes the screen when the flag changes. Dismissing the dialog goes
    // through the view model's use case, so the dialog disappears only once the flag turns false.
    val hasUnsupportedLanguageAlert by viewModel.hasUnsupportedLanguageAlert.collectAsState()
    if (hasUnsupportedLanguageAlert) {
        UnsupportedLanguageDialog { viewModel.onUnsupportedLanguageAlertDismissed() }
    }
    SystemBarsColorSideEffect()
    // Keying on Unit runs this once while the screen stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onAction(CountrySelectionAction.OnLaunchedSideEffect) }

    // remember keeps one Flow across recompositions, so collection is not restarted. The state
    // stays null until the LiveData first emits.
    val viewState by remember { viewModel.viewState.asFlow() }.collectAsState(initial = null)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        when (viewState) {
            // A null state before the first emission is shown the same as Loading.
            null,
            is CountrySelectionViewState.Loading -> Loader()
            is CountrySelectionViewState.ManualCountrySelection -> {
                // This call sits in the composition body, so it runs on every recomposition of
                // this branch.
                viewModel.trackState(AnalyticsKey.OnboardingLandkeuze)
                ManualCountrySelection(
                    viewState = viewState as CountrySelectionViewState.ManualCountrySelection,
                    onConfirmManualSelection = {
                        viewModel.onAction(CountrySelectionAction.OnConfirmManualCountrySelection(it))
                    }
                )
            }
            is CountrySelectionViewState.Error -> {
                viewModel.trackState(AnalyticsKey.OnboardingLandkeuzeerror)
                // Retry sends OnRetry, which puts the state back to Loading before a new request.
                Error(
                    onRetryClick = {
                        viewModel.onAction(CountrySelectionAction.OnRetry)
                        ElriDexLogger.error(TAG(context), null) { "Request for determining an initial country succeeded, but null was returned and shouldn't have been." }
                    }
                )
            }
        }
        // Declared after the when, so it draws above whichever content is showing.
        NoHeaderStatusBarOverlay()
    }
}

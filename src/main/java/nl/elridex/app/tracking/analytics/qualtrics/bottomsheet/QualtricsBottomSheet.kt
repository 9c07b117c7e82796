/*
 * Shows a modal sheet only while the use case's bottom-sheet state is Nps. Every other state,
 * including the Idle start value used before the flow emits, draws nothing. Score buttons report
 * the picked score, and both the close button and swipe-away call dismissBottomSheet.
 */
package nl.elridex.app.tracking.analytics.qualtrics.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elridex.app.R
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.analytics.qualtrics.QualtricsClientInterface.BottomSheetState

/**
 * The NPS sheet the survey client asks for: a score from 0 to 10, or close.
 */
@OptIn(ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun QualtricsBottomSheet(analyticsUseCase: AnalyticsUseCase) {
    // Recomposes on each state change; once the state leaves Nps, this early return removes the
    // sheet from composition.
    if (analyticsUseCase.bottomSheetStateFlow.collectAsState(BottomSheetState.Idle).value !is BottomSheetState.Nps) return
    ModalBottomSheet(onDismissRequest = analyticsUseCase::dismissBottomSheet) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.qualtrics_nps_title))
            // Eleven buttons, 0 through 10 inclusive, wrapping across lines as the width allows.
            FlowRow {
                (0..10).forEach { score -> TextButton({ analyticsUseCase.onNpsResult(score) }) { Text("$score") } }
            }
            TextButton(analyticsUseCase::dismissBottomSheet) { Text(stringResource(R.string.qualtrics_nps_close)) }
        }
    }
}

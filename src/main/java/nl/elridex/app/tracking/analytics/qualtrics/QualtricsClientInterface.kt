/*
 * Defines a survey client contract. evaluateProject and presentSurvey suspend while acting on an
 * Activity for a side effect or action, and bottomSheetStateFlow tells observers whether an NPS
 * sheet should show. onNpsResult and dismissBottomSheet are inputs from that sheet.
 */
package nl.elridex.app.tracking.analytics.qualtrics

import android.app.Activity
import com.qualtrics.digital.TargetingResult
import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.SideEffect

interface QualtricsClientInterface {
    /**
     * Idle means no sheet, and Nps carries the targeting result the sheet is built from.
     */
    sealed class BottomSheetState {
        data object Idle : BottomSheetState()
        data class Nps(val targetingResult: TargetingResult) : BottomSheetState()
    }

    suspend fun evaluateProject(
        activity: Activity,
        sideEffect: SideEffect.QualtricsEvaluateProject,
    )

    suspend fun presentSurvey(
        activity: Activity,
        action: Action.QualtricsPresentSurvey,
    )

    val bottomSheetStateFlow: Flow<BottomSheetState>

    fun onNpsResult(result: Int)

    fun dismissBottomSheet()
}

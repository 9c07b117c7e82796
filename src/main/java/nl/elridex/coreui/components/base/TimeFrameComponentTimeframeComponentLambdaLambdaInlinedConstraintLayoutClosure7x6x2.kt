/*
 * Measures and places the ConstraintLayout children. It reads two tracker states so that writes to
 * them trigger a new measure pass, hands sizing to the Measurer, and then places the children in
 * the layout block.
 */
package nl.elridex.coreui.components.base

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class TimeFrameComponentTimeframeComponentLambdaLambdaInlinedConstraintLayoutClosure7x6x2(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the value subscribes this measure pass to the state, so a write causes a
        // remeasure.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Reading this state lets a write force a remeasure even when the constraints are
        // unchanged.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            // Placement uses the results of performMeasure, so it must follow that call.
            measurer.performLayout(this, measurables)
        }
    }
}

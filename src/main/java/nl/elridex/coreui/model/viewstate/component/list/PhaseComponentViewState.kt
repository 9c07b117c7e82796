/*
 * Maps a phase component to view state, turning a missing state into Incomplete. It derives the
 * fill of the progress line from the active index.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.PhaseComponentInterface
import nl.elridex.domain.model.PhaseState

/**
 * [progress] is the part of the line up to the active phase, from 0 (first phase or none active)
 * to 1 (last phase).
 */
data class PhaseComponentViewState(
    val message: String,
    val phaseCount: Int,
    val activePhaseIndex: Int?,
    val activePhaseState: PhaseState,
    val contentDescription: ContentDescription,
) {
    /**
     * With 5 phases, active index 2 gives 2 / 4 = 0.5. Fewer than two phases gives 0, which avoids
     * dividing by zero.
     */
    val progress: Float
        get() = if (activePhaseIndex == null || phaseCount < 2) 0f else activePhaseIndex.toFloat() / (phaseCount - 1)
}

fun PhaseComponentInterface.toPhaseComponentViewState() = PhaseComponentViewState(
    message = message,
    phaseCount = phaseCount,
    activePhaseIndex = activePhaseIndex,
    activePhaseState = activePhaseState ?: PhaseState.Incomplete,
    contentDescription = contentDescription,
)

/*
 * Used by the nullable activePhaseState on PhaseComponentInterface and PhaseListItem.
 */
package nl.elridex.domain.model

/**
 * State of the active phase of a progress bar.
 */
enum class PhaseState {
    Incomplete,
    Complete,
}

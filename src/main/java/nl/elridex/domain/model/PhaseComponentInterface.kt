/*
 * PhaseListItem implements it; the active index and its state may each be null.
 */
package nl.elridex.domain.model

interface PhaseComponentInterface {
    val message: String
    val phaseCount: Int
    val activePhaseIndex: Int?
    val activePhaseState: PhaseState?
    val contentDescription: ContentDescription
}

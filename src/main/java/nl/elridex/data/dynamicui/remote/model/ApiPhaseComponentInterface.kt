/*
 * Phase progress contract; message and phaseCount are required, the active phase fields optional.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiPhaseComponentInterface {
    val activePhaseIndex: Int?
    val activePhaseState: ApiPhaseState?
    val contentDescription: ApiContentDescription?
    val message: String
    val phaseCount: Int
}

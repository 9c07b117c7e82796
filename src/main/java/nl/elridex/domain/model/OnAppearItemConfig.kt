/*
 * Serializable config tying a list of side effects to an id; shouldTrigger defaults to false.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class OnAppearItemConfig(
    val id: String,
    val sideEffects: List<SideEffect>,
    val shouldMeasureAppearance: Boolean,
    val shouldTrigger: Boolean = false,
) : Serializable

/*
 * Pairs a title with an Icon in a serializable data class.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class StepperButton(
    val title: String,
    val icon: Icon
) : Serializable

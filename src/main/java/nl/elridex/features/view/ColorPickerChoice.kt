/*
 * Holds a serializable color string and whether it is selected, which defaults to false.
 */
package nl.elridex.features.view

import java.io.Serializable

data class ColorPickerChoice(
    val color: String,
    val selected: Boolean = false
) : Serializable

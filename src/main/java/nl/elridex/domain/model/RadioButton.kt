/*
 * Serializable option that pairs a non-null value with a title.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class RadioButton(
    val value: String,
    val title: String,
) : Serializable

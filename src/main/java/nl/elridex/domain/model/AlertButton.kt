/*
 * Serializable pairing of a button title with an action that may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class AlertButton(val title: String, val action: Action?) : Serializable

/*
 * Serializable alert with optional title and required description; type defaults to NonBlocking.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Alert(val title: String?, val description: String, val type: AlertType = AlertType.NonBlocking) :
    Serializable

/*
 * Serializable error result that carries a single alert and nothing else.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class LocationSearchFormErrorResponse(val alert: Alert) : Serializable

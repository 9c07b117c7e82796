/*
 * Serializable wrapper around a single form error message.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FormError(val message: String): Serializable

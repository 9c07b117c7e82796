/*
 * Sealed, serializable input validation rules; its one variant caps text length and carries a
 * message.
 */
package nl.elridex.coreui.model

import java.io.Serializable

sealed class DomainValidator : Serializable {

    abstract val message: String

    data class MaxLengthValidator(
        override val message: String,
        val maxLength: Int
    ) : DomainValidator()
}

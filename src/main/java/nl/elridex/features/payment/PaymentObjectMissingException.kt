/*
 * Declares an internal NullPointerException subtype that carries only a message.
 */
package nl.elridex.features.payment

internal class PaymentObjectMissingException(message: String) : NullPointerException(message)

/*
 * The five Input list rows implement this, each casting the untyped value to its own value type
 * inside formCopy.
 */
package nl.elridex.domain.model

/**
 * A form input: its value is sent under inputId, and formCopy returns the same input holding a new
 * value and error.
 */
interface InputItem {
    val inputId: String
    val value: Any?
    val error: FormError?

    fun formCopy(value: Any?, error: FormError?): InputItem
}

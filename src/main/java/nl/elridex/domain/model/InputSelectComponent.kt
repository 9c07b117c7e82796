/*
 * Describes a select input driven by a button, holding the chosen value, error and persistence
 * keys; formCopy returns an updated copy.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class InputSelectComponent(
    override val inputId: String,
    override val error: FormError? = null,
    override val value: String? = null,
    override val persistenceId: String? = null,
    override val defaultValue: String? = null,
    val placeholder: String? = null,
    val button: StyledButton,
    val contentDescription: ContentDescription,
) : InputItem, PersistentComponent, Serializable {
    /**
     * The safe cast clears the value when newValue is not a String.
     */
    override fun formCopy(newValue: Any?, newError: FormError?) =
        copy(value = newValue as? String, error = newError)
}

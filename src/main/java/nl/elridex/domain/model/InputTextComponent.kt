/*
 * Describes a text input with value, error and persistence keys plus length limit, transformers,
 * keyboard type and optional submit action; formCopy yields updated copies.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class InputTextComponent(
    override val inputId: String,
    override val value: String? = null,
    override val error: FormError? = null,
    override val persistenceId: String? = null,
    override val defaultValue: String? = null,
    val placeholder: String? = null,
    val maxLength: Int? = null,
    val hint: String? = null,
    val button: StyledButton? = null,
    val transformers: List<InputTransform>? = emptyList(),
    val size: InputTextComponentSize? = null,
    val submitAction: Action.Submit? = null,
    val keyboardType: KeyboardType? = null,
) : InputItem, PersistentComponent, Serializable {
    /**
     * Replaces only value and error; a non-String newValue becomes null.
     */
    override fun formCopy(newValue: Any?, newError: FormError?) =
        copy(value = newValue as? String, error = newError)
}

/*
 * Describes a date input holding its current value, error and persistence keys plus the allowed
 * dates and display details; form updates produce new instances through formCopy.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class InputDateComponent(
    override val inputId: String,
    override val value: String? = null,
    override val error: FormError? = null,
    override val persistenceId: String? = null,
    override val defaultValue: String? = null,
    val placeholder: String? = null,
    val availableDates: List<String>,
    val hint: String? = null,
    val size: InputTextComponentSize? = null,
    val submitAction: Action.Submit? = null,
    val icon: Icon,
    val contentDescription: ContentDescription,
) : InputItem, PersistentComponent, Serializable {
    /**
     * A newValue that is not a String becomes a null value instead of throwing; all other fields
     * are kept.
     */
    override fun formCopy(newValue: Any?, newError: FormError?) =
        copy(value = newValue as? String, error = newError)
}

/*
 * Describes a date input component: its id, current value and error, the allowed dates as strings,
 * display options and an optional submit action, and can be serialized.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiInputDateComponent(
    override val inputId: String,
    override val value: String? = null,
    override val error: ApiFormError? = null,
    override val persistenceId: String? = null,
    override val defaultValue: String? = null,
    override val placeholder: String? = null,
    override val availableDates: List<String>,
    override val hint: String? = null,
    override val size: ApiInputTextComponentSize? = null,
    override val submitAction: ApiAction.ApiSubmit? = null,
    override val icon: ApiIcon,
    val contentDescription: ContentDescription
) : ApiInputItem, PersistentComponent, Serializable {
    /**
     * Any value that is not a String becomes null, so a new entry of another type clears the field
     * rather than failing.
     */
    override fun formCopy(value: Any?, error: ApiFormError?): ApiInputDateComponent {
        return copy(
            value = if (value is String) value else null,
            error = error
        )
    }
}

/*
 * Serializable model of a date input, mapped by Moshi: four fields are required and the rest
 * default to null. formCopy returns a copy that carries a new value and error.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
internal data class ApiInputDateComponent(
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
    val contentDescription: ApiContentDescription,
) : ApiInputDateComponentInterface, Serializable {
    /**
     * A non-String o becomes a null value, and every field other than value and error is kept
     * unchanged.
     */
    override fun formCopy(o: Any?, e: ApiFormError?) = copy(
        value = o as? String,
        error = e,
    )
}

/*
 * Carries a text input's fields from the remote UI model. Most fields are optional with null
 * defaults, and transformers defaults to an empty list. formCopy replaces value and error on a
 * copy and leaves the rest unchanged.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiInputTextComponent(
    override val inputId: String,
    override val value: String? = null,
    override val error: ApiFormError? = null,
    override val persistenceId: String? = null,
    override val defaultValue: String? = null,
    override val placeholder: String? = null,
    override val maxLength: Int? = null,
    override val hint: String? = null,
    override val button: ApiStyledButton? = null,
    override val transformers: List<ApiInputTransform>? = emptyList(),
    override val size: ApiInputTextComponentSize? = null,
    override val submitAction: ApiAction.ApiSubmit? = null,
    override val keyboardType: ApiKeyboardType? = null,
) : ApiInputTextComponentInterface,
    Serializable {
    override fun formCopy(value: Any?, error: ApiFormError?): ApiInputTextComponent {
        // A value that is not a String becomes null through the safe cast rather than failing.
        return this.copy(value = value as? String?, error = error)
    }
}

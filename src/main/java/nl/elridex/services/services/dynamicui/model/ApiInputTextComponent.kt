/*
 * Text input component decoded by a generated Moshi adapter, with every field but inputId
 * optional, and a copy of it can be made with a new value and error.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiInputTextComponent(override val inputId: String,
    override val value: String? = null,
    override val error: ApiFormError? = null, val persistenceId: String? = null, val defaultValue: String? = null,
    val placeholder: String? = null, val maxLength: Int? = null, val hint: String? = null,
    val button: ApiStyledButton? = null, val transformers: List<ApiInputTransform>? = emptyList(),
    val size: ApiInputTextComponentSize? = null, val submitAction: ApiAction.ApiSubmit? = null,
    val keyboardType: ApiKeyboardType? = null,
) : ApiInputItem, PersistentComponent, Serializable {
    /**
     * A value that is not a String, null included, becomes null in the copy, and all other fields
     * are kept.
     */
    override fun formCopy(value: Any?, error: ApiFormError?): ApiInputTextComponent =
        copy(value = value as? String, error = error)
}

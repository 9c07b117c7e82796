package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Sealed, so every list item subtype is declared here and a when over ApiListItem can be
 * exhaustive; Serializable lets items be stored in a Bundle or saved state.
 */
@JsonClass(generateAdapter = true)
public sealed class ApiListItem :
    ApiItemBase,
    Serializable {

    @JsonClass(generateAdapter = true)
    public data class ApiInputSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val inputId: String,
        override val value: Boolean,
        override val error: ApiFormError? = null,
        override val editId: String? = null,
        val title: String,
        val icon: ApiIcon? = null,
        val contentDescription: ContentDescription,
        val style: ApiSwitchComponentStyle? = ApiSwitchComponentStyle.Switch,
    ) : ApiListItem(),
        ApiInputItem {
        /**
         * The cast to Boolean is unchecked: a non-Boolean value, including null, throws
         * ClassCastException instead of producing a copy. Every other field is carried over
         * unchanged.
         */
        override fun formCopy(
            value: Any?,
            error: ApiFormError?,
        ): ApiInputSwitchListItem = copy(value = value as Boolean, error = error)
    }

    @JsonClass(generateAdapter = true)
    public data class ApiInputTextListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiInputTextListItemLocalData? = null,
        override val inputId: String,
        override val value: String? = null,
        override val error: ApiFormError? = null,
        override val editId: String? = null,
        override val placeholder: String?,
        override val persistenceId: String?,
        override val defaultValue: String?,
        override val hint: String?,
        override val maxLength: Int?,
        override val button: ApiStyledButton?,
        override val transformers: List<ApiInputTransform>? = emptyList(),
        override val size: ApiInputTextComponentSize? = null,
        override val submitAction: ApiAction.ApiSubmit? = null,
        override val keyboardType: ApiKeyboardType? = null,
        val isFocused: Boolean = false,
    ) : ApiListItem(),
        ApiInputItem,
        PersistentComponent {
        /**
         * The safe cast turns any non-String value into null rather than throwing, so clearing the
         * field or passing a wrong type both leave value empty.
         */
        override fun formCopy(
            value: Any?,
            error: ApiFormError?,
        ): ApiInputTextListItem = copy(value = value as? String, error = error)
    }
}

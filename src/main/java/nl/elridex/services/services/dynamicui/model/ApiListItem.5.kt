package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every subtype must also be Serializable, since the sealed base declares it; each item also
 * carries the ApiItemBase fields id, editors, localData and editId, which default to null where
 * optional.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiImageListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val image: ApiImage,
        val contentDescription: ContentDescription
    ) : ApiListItem()

    /**
     * Same fields as ApiImageListItem; only the subtype differs, so the subtype alone
     * distinguishes the two.
     */
    @JsonClass(generateAdapter = true)
    data class ApiImageViewerListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val image: ApiImage,
        val contentDescription: ContentDescription
    ) : ApiListItem()

    /**
     * availableDates, icon and contentDescription have no default, so each must be present in the
     * JSON. Placeholder, persistenceId, defaultValue and hint are nullable but also lack defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputDateListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val inputId: String,
        override val value: String? = null,
        override val error: ApiFormError? = null,
        override val editId: String? = null,
        val placeholder: String?,
        val persistenceId: String?,
        val defaultValue: String?,
        val hint: String?,
        val availableDates: List<String>,
        val size: ApiInputTextComponentSize? = null,
        val submitAction: ApiAction.ApiSubmit? = null,
        val icon: ApiIcon,
        val contentDescription: ContentDescription,
    ) : ApiListItem(), ApiInputItem, PersistentComponent {
        // Non-string values are stored as null.
        override fun formCopy(value: Any?, error: ApiFormError?) =
            copy(value = value as? String, error = error)
    }
}

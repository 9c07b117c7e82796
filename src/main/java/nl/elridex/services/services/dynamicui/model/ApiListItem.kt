package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Sealed so every list item subtype is known here and a `when` over them can be exhaustive;
 * Serializable so items can be passed in a Bundle or saved state.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {
    @JsonClass(generateAdapter = true)
    data class ApiActionBarListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val buttons: List<ApiButton>,
    ) : ApiListItem()

    /**
     * Both actions are nullable, so toggling to a state with no action sends nothing.
     */
    @JsonClass(generateAdapter = true)
    data class ApiActionSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val value: Boolean,
        val icon: ApiIcon?,
        val title: String,
        val onAction: ApiAction?,
        val offAction: ApiAction?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    @JsonClass(generateAdapter = true)
    data class ApiAppInfoListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val appInfoLocalData: LocalData? = null,
    ) : ApiListItem() {
        /**
         * Must stay Serializable itself, or serializing the parent item fails on this field.
         */
        @JsonClass(generateAdapter = true)
        data class LocalData(
            val appVersionName: String,
            val appVersionCode: String,
        ) : Serializable
    }

}

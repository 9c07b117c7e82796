package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Sealed, so every list item is one of the two nested data classes below, and a `when` over
 * ApiListItem needs no else branch. Serializable lets items be put in a Bundle or saved state.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiDefaultListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        override val title: String? = null,
        override val subtitle: String? = null,
        override val action: ApiAction? = null,
        override val asset: ApiAsset? = null,
        override val isUnread: Boolean? = null,
        override val accessoryIcon: ApiIcon? = null,
        override val accessory: ApiAccessory? = null,
        override val extension: ApiDefaultExtension? = null,
        override val contentDescription: ContentDescription,
        override val disclosureIndicatorMode: ApiDisclosureIndicatorMode? = null,
        override val style: ApiDefaultComponentStyle? = null,
    ) : ApiListItem(), ApiDefaultComponentInterface

    /**
     * Unlike the default item, editors, localData and editId have no default, so the generated
     * Moshi adapter accepts absent or null values for them but a Kotlin caller must pass each one.
     */
    @JsonClass(generateAdapter = true)
    data class ApiDescriptionListItem(
        override val id: String,
        override val editors: List<String>?,
        override val localData: ApiItemLocalData?,
        override val editId: String?,
        val descriptions: List<ApiDescriptionItem>,
        val termColumnSize: ApiDescriptionTermColumnSize? = null,
        val contentDescription: ContentDescription,
    ) : ApiListItem()
}

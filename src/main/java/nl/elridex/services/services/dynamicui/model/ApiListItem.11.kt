package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

// Base for the dynamic UI list items: shipment, signature and stamp code items.
// Each item supplies its own id, editors, edit id and local data.
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {
    /**
     * Nullable: a null editId is allowed on every subtype; the shipment and signature items
     * default it to null when the JSON omits it.
     */
    abstract val editId: String?
    abstract val editors: List<String>?
    abstract val id: String
    /**
     * Declared as ItemLocalData.LocalData, but each subtype overrides it with the narrower
     * ApiItemLocalData.
     */
    abstract val localData: ItemLocalData.LocalData?

    @JsonClass(generateAdapter = true)
    data class ApiShipmentListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val feedback: ApiFeedbackComponent?,
        val title: String,
        val icon: ApiIcon,
        val description: String?,
        val mapMarker: ApiMapMarker?,
        val mapTitle: String?,
        val mapButton: ApiButton?,
        val actionButton: ApiButton?,
        val action: ApiAction?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Unlike the shipment item, image is required here and icon defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSignatureListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val title: String,
        val icon: ApiIcon? = null,
        val image: ApiImage,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * editors and editId have no defaults here, so they cannot be left out when constructing this
     * item in Kotlin.
     */
    @JsonClass(generateAdapter = true)
    data class ApiStampCodeListItem(
        override val localData: ApiItemLocalData? = null,
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        val stampCode: ApiStampCode,
        val contentDescription: ContentDescription,
    ) : ApiListItem()
}

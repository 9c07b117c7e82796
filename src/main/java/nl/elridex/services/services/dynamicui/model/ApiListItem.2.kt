package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Closed set of list item shapes; each subclass overrides the ApiItemBase fields. Serializable
 * lets items travel in a Bundle or Intent, so every nested type must stay Serializable too.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    /**
     * Title and all three buttons are nullable and carry no default, so Moshi accepts them being
     * absent or null; icon, message and contentDescription must be present.
     */
    @JsonClass(generateAdapter = true)
    data class ApiBannerListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val icon: ApiIcon,
        val title: String?,
        val message: String,
        val primaryButton: ApiButton?,
        val secondaryButton: ApiButton?,
        val closeButton: ApiButton?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    @JsonClass(generateAdapter = true)
    data class ApiBarcodeListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val barcodeType: BarcodeDisplayType,
        val value: String,
        val label: String,
        val title: String?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Holds only a styled button, with no own title or text.
     */
    @JsonClass(generateAdapter = true)
    data class ApiButtonListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val button: ApiStyledButton,
    ) : ApiListItem()

}

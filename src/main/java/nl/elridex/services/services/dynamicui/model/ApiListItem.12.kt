package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiTextListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val paragraphs: List<ApiParagraph>,
        val interParagraphSpacingMode: ApiInterParagraphSpacingMode?,
    ) : ApiListItem()

    @JsonClass(generateAdapter = true)
    data class ApiTimeframeListItem(
        override val localData: ApiItemLocalData? = null,
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        val timeframe: ApiTimeframe? = null,
        val markers: List<ApiTimeframeMarker>,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    @JsonClass(generateAdapter = true)
    data class ApiTripInformationListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val etaText: String?,
        val stopsText: String,
        val markers: List<ApiMapMarker>,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Singleton fallback with no payload; its id is fixed, so every instance shares one id and
     * cannot be told apart by id.
     */
    object ApiUnknownListItem : ApiListItem() {
        override val id: String = ""
        override val localData: ApiItemLocalData? = null
        override val editId: String? = null
        override val editors: List<String>? = null
    }
}

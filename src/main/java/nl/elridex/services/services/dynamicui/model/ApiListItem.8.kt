package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Closed set of list item kinds; every subtype carries the ApiItemBase fields id, editors,
 * localData and editId, with all but id defaulting to null when absent from the JSON.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    /**
     * Carries only an accessibility description besides the shared fields.
     */
    @JsonClass(generateAdapter = true)
    data class ApiLoaderListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * size falls back to Regular only when the key is missing; an explicit JSON null still yields
     * null, so readers must handle both.
     */
    @JsonClass(generateAdapter = true)
    data class ApiMapListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val markers: List<ApiMapMarker>,
        val size: ApiMapSize? = ApiMapSize.Regular,
        val action: ApiAction?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * activePhaseIndex and activePhaseState are nullable independently of phaseCount, so no phase
     * may be active.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPhaseListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val message: String,
        val phaseCount: Int,
        val activePhaseIndex: Int?,
        val activePhaseState: ApiPhaseState?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    @JsonClass(generateAdapter = true)
    data class ApiPopularHoursListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val feedbackButton: ApiStyledButton?,
        val days: List<ApiPopularHoursDay>,
    ) : ApiListItem()
}

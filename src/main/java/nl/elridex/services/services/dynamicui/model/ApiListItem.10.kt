package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Sealed so every list item kind is one of the nested subclasses, letting a `when` over an
 * ApiListItem be exhaustive. Each subclass carries its own generated Moshi adapter; the fields
 * without defaults (id, channel, value, title, contentDescription, selectedSegmentIndex, segments)
 * must be present in the JSON or parsing fails.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    /**
     * Represents a list item that controls whether push notifications should be turned on or off
     * for a certain [channel].
     */
    @JsonClass(generateAdapter = true)
    data class ApiPushNotificationSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,

        val channel: ApiPushNotificationChannel,
        val value: Boolean,
        val title: String,
        val onAction: ApiAction? = null,
        val offAction: ApiAction? = null,
        val icon: ApiIcon? = null,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Represents a list item that allows to choose between segments
     */
    @JsonClass(generateAdapter = true)
    data class ApiSegmentListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,

        override val selectedSegmentIndex: Int,
        override val segments: List<ApiSegment>,
    ) : ApiListItem(), ApiSegmentComponentInterface
}

/*
 * Models the grid items of a dynamic UI payload as a closed set of serializable variants that
 * share the ApiItemBase members. Two variants carry real content, and a singleton stands in for
 * any type the app does not recognise. ApiGridItemJsonAdapter chooses the variant from a "type"
 * field in the JSON.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiGridItem : ApiItemBase, Serializable {

    /**
     * A letter tile. Only label, title and style may be left out of the JSON, and style then falls
     * back to ApiLetterStyle.Regular.
     */
    @JsonClass(generateAdapter = true)
    data class ApiLetterGridItem(
        override val id: String,
        override val editors: List<String>?,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val image: ApiImage,
        val isUnread: Boolean,
        val label: String? = null,
        val title: String? = null,
        val action: ApiAction,
        val style: ApiLetterStyle = ApiLetterStyle.Regular,
        val contentDescription: ContentDescription,
    ) : ApiGridItem()

    /**
     * A promotion card tile that also implements ApiPromotionCardComponentInterface, so its title,
     * body, image and buttons are reachable through that interface.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPromotionCardGridItem(
        override val id: String,
        override val editors: List<String>?,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        override val title: String,
        override val image: ApiImage? = null,
        override val body: String,
        override val primaryButton: ApiButton? = null,
        override val secondaryButton: ApiButton? = null,
        override val contentDescription: ContentDescription,
    ) : ApiGridItem(), ApiPromotionCardComponentInterface

    // Fallback for grid item types the app does not know.
    object ApiUnknownGridItem : ApiGridItem() {
        /**
         * Every unrecognised item decodes to this one shared instance, so its inherited members
         * return fixed values and none of the payload.
         */
        override val id: String
            get() = ""
        override val editors: List<String>?
            get() = null
        override val localData: ApiItemLocalData?
            get() = null
        override val editId: String?
            get() = null
    }
}

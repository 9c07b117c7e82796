/*
 * Models the items a grid can hold as a closed set: a letter item, a promotion card item, and a
 * singleton placeholder for unrecognized entries. Each variant supplies the shared ApiItemBase
 * members (id, editors, editId, filterOptions, onAppear), so callers can read them without knowing
 * the variant and can still match every case exhaustively with when.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiGridItem: ApiItemBase, Serializable {
    /**
     * Letter entry: image, isUnread, action and contentDescription have no defaults, while style
     * falls back to Regular and the other optional fields to null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiLetterGridItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val image: ApiImage,
        val isUnread: Boolean,
        val label: String? = null,
        val title: String? = null,
        val action: ApiAction,
        val style: ApiLetterStyle = ApiLetterStyle.Regular,
        val contentDescription: ApiContentDescription,
    ) : ApiGridItem()

    /**
     * Also implements ApiPromotionCardComponentInterface, so code written against that interface
     * can handle its card fields.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPromotionCardGridItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String? = null,
        override val title: String,
        override val image: ApiImage? = null,
        override val body: String,
        override val primaryButton: ApiButton? = null,
        override val secondaryButton: ApiButton? = null,
        override val contentDescription: ApiContentDescription,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
    ): ApiGridItem(), ApiPromotionCardComponentInterface

    /**
     * A singleton carrying no data: its getters return fixed values, so it needs no JSON fields.
     */
    object ApiUnknownGridItem: ApiGridItem() {
        override val id: String
            get() = ""
        override val editors: List<String>?
            get() = null
        override val editId: String?
            get() = null
        override val filterOptions: List<String>?
            get() = null
        override val onAppear: List<ApiSideEffect>?
            get() = null
    }
}

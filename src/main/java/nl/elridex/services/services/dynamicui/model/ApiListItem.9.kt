package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each subtype carries the ApiItemBase fields id, editors, localData and editId; editors and
 * localData default to null, and editId does too, so JSON that omits them still parses.
 * Serializable lets instances be put into a Bundle or Intent.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    /**
     * Represents a profile heading list item in the UI.
     *
     * @property name The name of profile holder.
     * @property initials The initials of profile holder.
     * @property email The email of profile holder.
     * @property contentDescription The content description for the UI item.
     */
    @JsonClass(generateAdapter = true)
    data class ApiProfileHeadingListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val name: String,
        val initials: String,
        val email: String,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Represents a promotion card list item in the UI.
     *
     * @property title The title of the promotion card.
     * @property image An optional image associated with the promotion card.
     * @property body The main content of the promotion card.
     * @property primaryButton The primary button associated with the promotion card, if any.
     * @property secondaryButton The secondary button associated with the promotion card, if any.
     * @property contentDescription The content description of the promotion card.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPromotionCardListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        override val title: String,
        override val image: ApiImage? = null,
        override val body: String,
        override val primaryButton: ApiButton? = null,
        override val secondaryButton: ApiButton? = null,
        override val contentDescription: ContentDescription,
    ) : ApiListItem(), ApiPromotionCardComponentInterface

    /**
     * Represents a prompt list item in the UI. Unlike the promotion card, it has no body, and
     * primaryButton is required rather than nullable, so JSON without a primary button fails to
     * parse. The title, image, buttons and content description are plain fields, not overrides of
     * ApiPromotionCardComponentInterface.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPromptListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val title: String,
        val image: ApiImage? = null,
        val primaryButton: ApiButton,
        val secondaryButton: ApiButton? = null,
        val contentDescription: ContentDescription,
    ) : ApiListItem()
}

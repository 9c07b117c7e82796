package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Subclasses must stay Serializable so items can be stored in a Bundle or saved state; every
 * property type they hold, such as ApiImage and ApiButton, must be Serializable too.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiEmptyListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val image: ApiImage,
        val description: String,
        val contentDescription: ContentDescription
    ) : ApiListItem()

    /**
     * The title and both buttons come from ApiFeedbackComponentInterface, so renaming them breaks
     * that contract.
     */
    @JsonClass(generateAdapter = true)
    data class ApiFeedbackListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        override val title: String,
        override val positiveButton: ApiButton,
        override val negativeButton: ApiButton,
        override val contentDescription: ContentDescription
    ) : ApiListItem(), ApiFeedbackComponentInterface

    /**
     * Subtitle and button have no default, so Moshi requires the keys even when their values are
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiHeadingListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val title: String,
        val subtitle: String?,
        val button: ApiButton?,
        val contentDescription: ContentDescription
    ) : ApiListItem()

}

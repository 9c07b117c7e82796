package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable lets instances travel in a Bundle or saved state, so every nested field type must
 * be serializable too.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {

    @JsonClass(generateAdapter = true)
    data class ApiInputProductListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        override val inputId: String,
        override val value: Int,
        override val error: ApiFormError?,
        override val submitAction: ApiAction.ApiSubmit?,
        val maxValue: Int?,
        val image: ApiImage?,
        val title: String,
        val body: String,
        val label: String?,
        val increaseButton: ApiStepperButton,
        val decreaseButton: ApiStepperButton,
        val accessoryButton: ApiButton?,
        val deleteButton: ApiButton?,
        val contentDescription: ContentDescription,
    ) : ApiListItem(), ApiInputItem {

        /**
         * The cast is unchecked: a null or non-Int argument throws ClassCastException instead of
         * producing a copy. Only the value and error change; every other field is carried over
         * from this item.
         */
        override fun formCopy(o: Any?, e: ApiFormError?): ApiInputProductListItem = copy(value = o as Int, error = e)
    }

    @JsonClass(generateAdapter = true)
    data class ApiInputRadioGroupListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val inputId: String,
        override val value: String?,
        override val error: ApiFormError?,
        override val editId: String? = null,
        val radioButtons: List<ApiRadioButton>,
        val contentDescription: ContentDescription,
    ) : ApiListItem(), ApiInputItem {

        /**
         * The safe cast turns null or any non-String argument into a null value rather than
         * throwing, so an invalid input leaves no option selected.
         */
        override fun formCopy(o: Any?, e: ApiFormError?): ApiInputRadioGroupListItem = copy(value = o as? String, error = e)
    }

}

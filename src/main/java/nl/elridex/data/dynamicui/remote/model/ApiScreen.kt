/*
 * Defines the screen payload as a sealed hierarchy. The base declares a set of shared properties,
 * and each variant overrides all of them and adds fields for its own kind of screen. Because the
 * class is sealed, a `when` over ApiScreen can be exhaustive across the four data classes and the
 * singleton object without an else branch. In each data class, every shared property except id is
 * nullable and defaults to null. A variant can therefore be built from id plus its own required
 * fields. Each variant and the base implement java.io.Serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's annotation asks for a generated JSON adapter. Each nested data class carries the same
 * annotation, so every concrete variant is marked for its own adapter.
 */
@JsonClass(generateAdapter = true)
sealed class ApiScreen : Serializable {
    /**
     * id is the only shared property that is non-null. Every variant must supply it, and only the
     * object fixes it to a constant.
     */
    abstract val id: String
    /**
     * From here on, every shared property is nullable. Consumers must handle null for each one,
     * because the data classes default them all to null when the value is not given.
     */
    abstract val events: ApiScreenEvents?
    abstract val pagers: List<ApiPager>?
    abstract val theme: ApiTheme?
    abstract val backButtonAction: ApiAction?
    abstract val options: List<ApiScreenOption>?
    abstract val refresh: ApiScreenRefresh?
    abstract val header: ApiHeader?
    abstract val footer: ApiFooter?
    abstract val form: ApiActionForm?
    abstract val focusedInputId: String?
    abstract val editors: List<ApiEditor>?
    abstract val sectionCacheEnabled: Boolean?
    abstract val navigationButton: ApiNavigationButton?
    abstract val dismissAlert: ApiDismissAlert?

    @JsonClass(generateAdapter = true)
    data class ApiComponentScreen(
        override val id: String,
        override val events: ApiScreenEvents? = null,
        override val pagers: List<ApiPager>? = null,
        override val theme: ApiTheme? = null,
        override val backButtonAction: ApiAction? = null,
        override val options: List<ApiScreenOption>? = null,
        override val refresh: ApiScreenRefresh? = null,
        override val header: ApiHeader? = null,
        override val footer: ApiFooter? = null,
        override val form: ApiActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<ApiEditor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val sections: List<ApiSection>,
    ) : ApiScreen()

    /**
     * Adds seven properties that are non-null and have no defaults, so each must be passed when
     * constructing. print and preview share one configuration type, which lets the same rendering
     * settings be expressed for both outputs.
     */
    @JsonClass(generateAdapter = true)
    data class ApiCardTextScreen(
        override val id: String,
        override val events: ApiScreenEvents? = null,
        override val pagers: List<ApiPager>? = null,
        override val theme: ApiTheme? = null,
        override val backButtonAction: ApiAction? = null,
        override val options: List<ApiScreenOption>? = null,
        override val refresh: ApiScreenRefresh? = null,
        override val header: ApiHeader? = null,
        override val footer: ApiFooter? = null,
        override val form: ApiActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<ApiEditor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val cardType: ApiCardTextType,
        val print: ApiCardTextRenderingConfiguration,
        val preview: ApiCardTextRenderingConfiguration,
        val textOptions: ApiTextOptions,
        val colorOptions: ApiColorOptions,
        val fontOptions: ApiFontOptions,
        val errors: ApiCardTextErrors,
    ) : ApiScreen()

    /**
     * Adds four required, non-null properties with no defaults. print here uses a different
     * configuration type from the card text screen's print, so the two are not interchangeable.
     */
    @JsonClass(generateAdapter = true)
    data class ApiCardPhotoScreen(
        override val id: String,
        override val events: ApiScreenEvents? = null,
        override val pagers: List<ApiPager>? = null,
        override val theme: ApiTheme? = null,
        override val backButtonAction: ApiAction? = null,
        override val options: List<ApiScreenOption>? = null,
        override val refresh: ApiScreenRefresh? = null,
        override val header: ApiHeader? = null,
        override val footer: ApiFooter? = null,
        override val form: ApiActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<ApiEditor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val fileUploadForm: ApiFileUploadForm,
        val layoutOptions: ApiLayoutOptions,
        val frameOptions: ApiFrameOptions,
        val print: ApiCardPhotoRenderConfiguration,
    ) : ApiScreen()

    /**
     * initialArea is nullable but has no default. Unlike the shared properties, it must be passed
     * explicitly, even as null. The other five added properties are required and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiMapScreen(
        override val id: String,
        override val events: ApiScreenEvents? = null,
        override val pagers: List<ApiPager>? = null,
        override val theme: ApiTheme? = null,
        override val backButtonAction: ApiAction? = null,
        override val options: List<ApiScreenOption>? = null,
        override val refresh: ApiScreenRefresh? = null,
        override val header: ApiHeader? = null,
        override val footer: ApiFooter? = null,
        override val form: ApiActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<ApiEditor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val addressSearchField: ApiAddressSearchField,
        val views: List<ApiMapViewType>,
        val locationSearchConfiguration: ApiLocationSearchConfiguration,
        val locationSearchForm: ApiActionForm,
        val serviceArea: ApiArea,
        val initialArea: List<ApiAreaDescriptor>?,
    ) : ApiScreen()

    /**
     * A single shared instance with no fields beyond the overrides. Equality is by identity, and
     * it carries no screen-specific data.
     */
    object ApiUnknownScreen : ApiScreen() {
        override val id: String = ""
        override val events: ApiScreenEvents? = null
        override val pagers: List<ApiPager>? = null
        override val theme: ApiTheme? = null
        override val backButtonAction: ApiAction? = null
        override val options: List<ApiScreenOption>? = null
        override val refresh: ApiScreenRefresh? = null
        override val header: ApiHeader? = null
        override val footer: ApiFooter? = null
        override val form: ApiActionForm? = null
        override val focusedInputId: String? = null
        override val editors: List<ApiEditor>? = null
        // This is false rather than null, unlike the null default in the data classes. A check
        // such as `== false` treats this object differently from a data class built without the
        // value.
        override val sectionCacheEnabled: Boolean? = false
        override val navigationButton: ApiNavigationButton? = null
        override val dismissAlert: ApiDismissAlert? = null
    }
}

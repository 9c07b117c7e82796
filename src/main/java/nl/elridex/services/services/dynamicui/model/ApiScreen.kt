/*
 * Models the screen descriptions that the dynamic UI reads from JSON as a closed hierarchy of
 * screen kinds, with Moshi adapters generated for them. Every kind carries the same set of shared
 * screen properties, such as events, header, footer, form and theme. They are declared abstract on
 * the base, so callers can read them without knowing the kind. Four data classes add the fields
 * their kind needs and also implement ScreenLocalData to carry an optional localData value. A
 * singleton fallback kind fixes every shared property and has no kind-specific data.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Because the class is sealed, a when over a screen can cover the four data kinds plus
 * ApiUnknownScreen and be exhaustive without an else branch.
 */
@JsonClass(generateAdapter = true)
sealed class ApiScreen : Serializable {
    /**
     * This is the only shared property that is non-null. Each data kind takes it in its
     * constructor with no default, so JSON without it cannot be read into those kinds.
     */
    abstract val id: String
    /**
     * From here on the shared properties are nullable, and every data kind defaults them to null,
     * so the JSON may leave any of them out.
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
        override val localData: ApiScreenLocalData? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val fileUploadForm: ApiFileUploadForm,
        val layoutOptions: ApiLayoutOptions,
        val frameOptions: ApiFrameOptions,
        val print: ApiCardPhotoRenderConfiguration,
    ) : ApiScreen(), ScreenLocalData

    /**
     * The card text kind requires, besides the shared properties, a card type and two rendering
     * configurations of the same type, one for print and one for preview. It also requires text,
     * colour and font options and an ApiCardTextErrors value. None of these extra fields has a
     * default.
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
        override val localData: ApiScreenLocalData? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val cardType: ApiCardTextType,
        val print: ApiCardTextRenderingConfiguration,
        val preview: ApiCardTextRenderingConfiguration,
        val textOptions: ApiTextOptions,
        val colorOptions: ApiColorOptions,
        val fontOptions: ApiFontOptions,
        val errors: ApiCardTextErrors,
    ) : ApiScreen(), ScreenLocalData

    /**
     * The component kind adds just one required field, the sections list. An empty list satisfies
     * it; only a missing or null list does not.
     */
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
        override val localData: ApiScreenLocalData? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val sections: List<ApiSection>,
    ) : ApiScreen(), ScreenLocalData

    /**
     * The map kind's initialArea is the only extra field across the four data kinds that may be
     * null. Unlike the shared fields it has no default, so code that builds this class directly
     * must pass it, even if only as null.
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
        override val localData: ApiScreenLocalData? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val dismissAlert: ApiDismissAlert? = null,
        val addressSearchField: ApiAddressSearchField,
        val views: List<ApiMapViewType>,
        val locationSearchConfiguration: ApiLocationSearchConfiguration,
        val locationSearchForm: ApiActionForm,
        val serviceArea: ApiArea,
        val initialArea: List<ApiAreaDescriptor>?,
    ) : ApiScreen(), ScreenLocalData

    /**
     * The fallback kind is an object, so there is exactly one instance and equality is identity.
     * It does not implement ScreenLocalData, so any check for that interface excludes it and it
     * exposes no localData.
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
        /**
         * This is the only shared property the fallback sets to a non-null value, false, where the
         * data kinds default to null. A test for == false therefore matches this screen but not a
         * data kind whose JSON left the field unset.
         */
        override val sectionCacheEnabled: Boolean? = false
        override val navigationButton: ApiNavigationButton? = null
        override val dismissAlert: ApiDismissAlert? = null
    }
}

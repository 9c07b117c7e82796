/*
 * Models the screens the app can show as a closed family: a sealed base declares the properties
 * that every screen exposes, and each variant adds the fields its own layout needs.
 * ComponentScreen, CardPhotoScreen, CardTextScreen and MapScreen are data classes that also
 * implement ScreenLocalDataInterface to carry localData. UnknownScreen is a single shared object
 * with every shared property empty. Because the hierarchy is sealed, a `when` over Screen can
 * cover all five cases without an else branch.
 */
package nl.elridex.domain.model

import java.io.Serializable

/**
 * Implementing Serializable lets screens pass through Java serialization, which also needs every
 * field type in a variant to be serializable.
 */
sealed class Screen : Serializable {
    /**
     * The id is the only shared property that can never be null, so each data class variant must
     * be given one at construction.
     */
    abstract val id: String
    /**
     * The shared properties from here on are nullable, and every data class variant defaults them
     * to null, so a constructor call only needs id plus that variant's own fields.
     */
    abstract val events: ScreenEvents?
    abstract val pagers: List<Pager>?
    abstract val theme: Theme?
    abstract val backButtonAction: Action?
    abstract val options: List<ScreenOption>?
    abstract val refresh: ScreenRefresh?
    abstract val header: Header?
    abstract val footer: Footer?
    abstract val form: ActionForm?
    abstract val focusedInputId: String?
    abstract val editors: List<Editor>?
    abstract val sectionCacheEnabled: Boolean?
    abstract val navigationButton: NavigationButton?
    abstract val dismissAlert: DismissAlert?

    data class ComponentScreen(
        override val id: String,
        override val events: ScreenEvents? = null,
        override val pagers: List<Pager>? = null,
        override val theme: Theme? = null,
        override val backButtonAction: Action? = null,
        override val options: List<ScreenOption>? = null,
        override val refresh: ScreenRefresh? = null,
        override val header: Header? = null,
        override val footer: Footer? = null,
        override val form: ActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<Editor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val localData: ScreenLocalData? = null,
        override val navigationButton: NavigationButton? = null,
        override val dismissAlert: DismissAlert? = null,
        val sections: List<Section>
    ) : Screen(), ScreenLocalDataInterface

    /**
     * Variant whose upload form, layout options, frame options and print configuration have no
     * defaults, so each must be supplied. Data class equality compares all of them along with the
     * shared fields.
     */
    data class CardPhotoScreen(
        override val id: String,
        override val events: ScreenEvents? = null,
        override val pagers: List<Pager>? = null,
        override val theme: Theme? = null,
        override val backButtonAction: Action? = null,
        override val options: List<ScreenOption>? = null,
        override val refresh: ScreenRefresh? = null,
        override val header: Header? = null,
        override val footer: Footer? = null,
        override val form: ActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<Editor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val localData: ScreenLocalData? = null,
        override val navigationButton: NavigationButton? = null,
        override val dismissAlert: DismissAlert? = null,
        val fileUploadForm: FileUploadForm,
        val layoutOptions: LayoutOptions,
        val frameOptions: FrameOptions,
        val print: CardPhotoRenderConfiguration,
    ) : Screen(), ScreenLocalDataInterface

    /**
     * Variant that keeps print and preview as two separate values of the same
     * rendering-configuration type. All of its own fields, including errors, are required.
     */
    data class CardTextScreen(
        override val id: String,
        override val events: ScreenEvents? = null,
        override val pagers: List<Pager>? = null,
        override val theme: Theme? = null,
        override val backButtonAction: Action? = null,
        override val options: List<ScreenOption>? = null,
        override val refresh: ScreenRefresh? = null,
        override val header: Header? = null,
        override val footer: Footer? = null,
        override val form: ActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<Editor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val localData: ScreenLocalData? = null,
        override val navigationButton: NavigationButton? = null,
        override val dismissAlert: DismissAlert? = null,
        val cardType: CardTextType,
        val print: CardTextRenderingConfiguration,
        val preview: CardTextRenderingConfiguration,
        val textOptions: TextOptions,
        val colorOptions: ColorOptions,
        val fontOptions: FontOptions,
        val errors: CardTextErrors,
    ) : Screen(), ScreenLocalDataInterface

    /**
     * Variant whose initialArea is nullable but has no default, so callers must pass it
     * explicitly, even as null. serviceArea and locationSearchForm are required.
     */
    data class MapScreen(
        override val id: String,
        override val events: ScreenEvents? = null,
        override val pagers: List<Pager>? = null,
        override val theme: Theme? = null,
        override val backButtonAction: Action? = null,
        override val options: List<ScreenOption>? = null,
        override val refresh: ScreenRefresh? = null,
        override val header: Header? = null,
        override val footer: Footer? = null,
        override val form: ActionForm? = null,
        override val focusedInputId: String? = null,
        override val editors: List<Editor>? = null,
        override val sectionCacheEnabled: Boolean? = null,
        override val localData: ScreenLocalData? = null,
        override val navigationButton: NavigationButton? = null,
        override val dismissAlert: DismissAlert? = null,
        val addressSearchField: AddressSearchField,
        val views: List<MapViewType>,
        val locationSearchConfiguration: LocationSearchConfiguration,
        val locationSearchForm: ActionForm,
        val serviceArea: Area,
        val initialArea: List<AreaDescriptor>?,
    ) : Screen(), ScreenLocalDataInterface

    /**
     * Fallback screen shared as one instance. It does not implement ScreenLocalDataInterface, so
     * it carries no localData, unlike the four data classes.
     */
    object UnknownScreen : Screen() {
        override val id: String = ""
        override val events: ScreenEvents? = null
        override val pagers: List<Pager>? = null
        override val theme: Theme? = null
        override val backButtonAction: Action? = null
        override val options: List<ScreenOption>? = null
        override val refresh: ScreenRefresh? = null
        override val header: Header? = null
        override val footer: Footer? = null
        override val form: ActionForm? = null
        override val focusedInputId: String? = null
        override val editors: List<Editor>? = null
        /**
         * This is false rather than null, so code that substitutes a default only when the value
         * is null gets false here instead.
         */
        override val sectionCacheEnabled: Boolean? = false
        override val navigationButton: NavigationButton? = null
        override val dismissAlert: DismissAlert? = null
    }
}

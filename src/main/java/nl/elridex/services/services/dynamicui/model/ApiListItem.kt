/*
 * Defines the set of list-row models a dynamic UI screen is built from. Each row is an immutable
 * data class annotated for Moshi code generation, with an id, optional editors, optional local
 * data and an optional edit id, plus its own display fields. Because the base type is sealed, a
 * `when` over ApiListItem can be exhaustive, and any `when` without an else branch must handle
 * each new subtype. Input rows also implement ApiInputItem; their formCopy returns a new instance
 * with a replaced value and error and leaves the original untouched. ApiUnknownListItem is a
 * single shared object with no payload.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Root of the row hierarchy; subclasses of a sealed class must be in the same package and module,
 * which lets the compiler check exhaustive `when` expressions. It implements Serializable, but
 * Java serialization also walks every property value, so writing an item works only when the
 * referenced types are serializable as well.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {
    /**
     * Every subtype must supply these four members; data classes do so as constructor properties,
     * and the object at the end uses fixed values.
     */
    abstract val editId: String?
    abstract val editors: List<String>?
    abstract val id: String
    /**
     * Declared with the wider type ItemLocalData.LocalData so that subtypes can narrow it: most
     * use ApiItemLocalData and the text input uses ApiInputTextListItemLocalData. A Kotlin val
     * override may only narrow, so both must be subtypes of this type.
     */
    abstract val localData: ItemLocalData.LocalData?

    @JsonClass(generateAdapter = true)
    data class ApiActionBarListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val buttons: List<ApiButton>,
    ) : ApiListItem()

    /**
     * value holds the current switch state, while onAction and offAction are separate nullable
     * actions; this class stores both and does not choose between them.
     */
    @JsonClass(generateAdapter = true)
    data class ApiActionSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val value: Boolean,
        val icon: ApiIcon?,
        val title: String,
        val onAction: ApiAction?,
        val offAction: ApiAction?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Carries two kinds of local data: the inherited localData and appInfoLocalData. Inside this
     * class the simple name LocalData resolves to the nested class below, not to
     * ItemLocalData.LocalData.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAppInfoListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val appInfoLocalData: LocalData? = null,
    ) : ApiListItem() {
        // Marked Serializable so that Java serialization of an ApiAppInfoListItem can also write
        // this nested value; both version fields are required strings.
        @JsonClass(generateAdapter = true)
        data class LocalData(
            val appVersionName: String,
            val appVersionCode: String,
        ) : Serializable
    }

    /**
     * icon and message are required. title and the three buttons are nullable but have no
     * defaults, so Kotlin callers must pass each one, even if only as null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiBannerListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val icon: ApiIcon,
        val title: String?,
        val message: String,
        val primaryButton: ApiButton?,
        val secondaryButton: ApiButton?,
        val closeButton: ApiButton?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * value and label are separate required strings, and title is optional; barcodeType chooses
     * the display form.
     */
    @JsonClass(generateAdapter = true)
    data class ApiBarcodeListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val barcodeType: BarcodeDisplayType,
        val value: String,
        val label: String,
        val title: String?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Wraps exactly one styled button and adds no fields of its own.
     */
    @JsonClass(generateAdapter = true)
    data class ApiButtonListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val button: ApiStyledButton,
    ) : ApiListItem()

    /**
     * Every display field is an override, so the shape is set by ApiDefaultComponentInterface.
     * Apart from id, only contentDescription has no default, so a minimal row needs just those
     * two.
     */
    @JsonClass(generateAdapter = true)
    data class ApiDefaultListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        override val title: String? = null,
        override val subtitle: String? = null,
        override val action: ApiAction? = null,
        override val asset: ApiAsset? = null,
        override val isUnread: Boolean? = null,
        override val accessoryIcon: ApiIcon? = null,
        override val accessory: ApiAccessory? = null,
        override val extension: ApiDefaultExtension? = null,
        override val contentDescription: ContentDescription,
        override val disclosureIndicatorMode: ApiDisclosureIndicatorMode? = null,
        override val style: ApiDefaultComponentStyle? = null,
    ) : ApiListItem(), ApiDefaultComponentInterface

    /**
     * Unlike most rows, editors, localData and editId have no defaults here, so Kotlin code
     * building this row must pass them explicitly. termColumnSize is the only optional field with
     * a default.
     */
    @JsonClass(generateAdapter = true)
    data class ApiDescriptionListItem(
        override val id: String,
        override val editors: List<String>?,
        override val localData: ApiItemLocalData?,
        override val editId: String?,
        val descriptions: List<ApiDescriptionItem>,
        val termColumnSize: ApiDescriptionTermColumnSize? = null,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Both image and description are required, so this row cannot be built without a picture.
     */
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
     * The title, both buttons and the content description all come from
     * ApiFeedbackComponentInterface, and all of them are non-null.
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
     * Only title is required; subtitle and button are nullable but must still be passed, because
     * they have no defaults.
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

    /**
     * Same fields as ApiImageViewerListItem, but data class equality includes the class, so two
     * rows with identical fields are not equal across the two types.
     */
    @JsonClass(generateAdapter = true)
    data class ApiImageListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val image: ApiImage,
        val contentDescription: ContentDescription
    ) : ApiListItem()

    /**
     * Same shape as the plain image row; only the type separates the two, so code that branches on
     * type must list both.
     */
    @JsonClass(generateAdapter = true)
    data class ApiImageViewerListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val image: ApiImage,
        val contentDescription: ContentDescription
    ) : ApiListItem()

    /**
     * One of the two PersistentComponent rows here; both carry persistenceId and defaultValue next
     * to value. availableDates is a plain string list, and this class does not check its format
     * against value.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputDateListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val inputId: String,
        override val value: String? = null,
        override val error: ApiFormError? = null,
        override val editId: String? = null,
        val placeholder: String?,
        val persistenceId: String?,
        val defaultValue: String?,
        val hint: String?,
        val availableDates: List<String>,
        val size: ApiInputTextComponentSize? = null,
        val submitAction: ApiAction.ApiSubmit? = null,
        val icon: ApiIcon,
        val contentDescription: ContentDescription,
    ) : ApiListItem(), ApiInputItem, PersistentComponent {
        // Non-string values are stored as null.
        override fun formCopy(value: Any?, error: ApiFormError?) =
            copy(value = value as? String, error = error)
    }

    /**
     * Unlike the other inputs, value is a non-null Int, and error has no default. maxValue is
     * nullable, and no bound on value is enforced here.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputProductListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        override val inputId: String,
        override val value: Int,
        override val error: ApiFormError?,
        val submitAction: ApiAction.ApiSubmit?,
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
         * Uses a hard cast, unlike the text, date and radio rows, so a null or non-Int value
         * throws here and is never stored. For example, formCopy(3, null) yields a copy with value
         * 3 and the error cleared.
         */
        override fun formCopy(o: Any?, e: ApiFormError?): ApiInputProductListItem = copy(value = o as Int, error = e)
    }

    /**
     * value is a nullable String with no default, so a row can exist with no radio button
     * selected.
     */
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
         * Uses a safe cast, so any non-String value, such as 1, is stored as a null selection
         * instead of throwing.
         */
        override fun formCopy(o: Any?, e: ApiFormError?): ApiInputRadioGroupListItem = copy(value = o as? String, error = e)
    }

    /**
     * style defaults to Switch only when it is left out. Because the field is nullable, an
     * explicit null, whether from JSON or from Kotlin, is kept as null.
     */
    @JsonClass(generateAdapter = true)
    public data class ApiInputSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val inputId: String,
        override val value: Boolean,
        override val error: ApiFormError? = null,
        override val editId: String? = null,
        val title: String,
        val icon: ApiIcon? = null,
        val contentDescription: ContentDescription,
        val style: ApiSwitchComponentStyle? = ApiSwitchComponentStyle.Switch,
    ) : ApiListItem(),
        ApiInputItem {
        /**
         * Hard cast to Boolean: the new value must be a non-null Boolean, or the call throws
         * before any copy is made.
         */
        override fun formCopy(
            value: Any?,
            error: ApiFormError?,
        ): ApiInputSwitchListItem = copy(value = value as Boolean, error = error)
    }

    /**
     * The only row that narrows localData to ApiInputTextListItemLocalData. transformers defaults
     * to an empty list but is nullable, so readers must handle both null and empty. isFocused
     * defaults to false.
     */
    @JsonClass(generateAdapter = true)
    public data class ApiInputTextListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiInputTextListItemLocalData? = null,
        override val inputId: String,
        override val value: String? = null,
        override val error: ApiFormError? = null,
        override val editId: String? = null,
        val placeholder: String?,
        val persistenceId: String?,
        val defaultValue: String?,
        val hint: String?,
        val maxLength: Int?,
        val button: ApiStyledButton?,
        val transformers: List<ApiInputTransform>? = emptyList(),
        val size: ApiInputTextComponentSize? = null,
        val submitAction: ApiAction.ApiSubmit? = null,
        val keyboardType: ApiKeyboardType? = null,
        val isFocused: Boolean = false,
    ) : ApiListItem(),
        ApiInputItem,
        PersistentComponent {
        /**
         * A safe cast, as in the date row: a non-String value becomes null, and the given error
         * replaces the old one even when it is null.
         */
        override fun formCopy(
            value: Any?,
            error: ApiFormError?,
        ): ApiInputTextListItem = copy(value = value as? String, error = error)
    }

    /**
     * Carries no display data besides its content description.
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
     * size defaults to Regular only when it is omitted; because the field is nullable, an explicit
     * null is kept. markers is required but may be empty.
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
     * phaseCount and activePhaseIndex are independent Ints, and this class does not check that the
     * index falls within the count. A null index or state is stored as is.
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

    /**
     * One of the few rows with no contentDescription field; days is required and feedbackButton is
     * optional.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPopularHoursListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val feedbackButton: ApiStyledButton?,
        val days: List<ApiPopularHoursDay>,
    ) : ApiListItem()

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
     * primaryButton is required and secondaryButton defaults to null, so every prompt has at least
     * one button.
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

    /**
     * Embeds a whole ApiFeedbackComponent as an optional field rather than being a feedback row
     * itself. The map fields and the two action fields are all nullable and have no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ApiShipmentListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val feedback: ApiFeedbackComponent?,
        val title: String,
        val icon: ApiIcon,
        val description: String?,
        val mapMarker: ApiMapMarker?,
        val mapTitle: String?,
        val mapButton: ApiButton?,
        val actionButton: ApiButton?,
        val action: ApiAction?,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * image is required, while icon defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSignatureListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val title: String,
        val icon: ApiIcon? = null,
        val image: ApiImage,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * localData is declared before id here, unlike most rows, so positional constructor calls use
     * a different order; named arguments avoid mismatches. editors and editId have no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ApiStampCodeListItem(
        override val localData: ApiItemLocalData? = null,
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        val stampCode: ApiStampCode,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * Has no contentDescription field. interParagraphSpacingMode is nullable without a default, so
     * Kotlin callers must pass it.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTextListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val paragraphs: List<ApiParagraph>,
        val interParagraphSpacingMode: ApiInterParagraphSpacingMode?,
    ) : ApiListItem()

    /**
     * Same parameter order as the stamp-code row, with localData first. timeframe defaults to
     * null, while markers is required.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTimeframeListItem(
        override val localData: ApiItemLocalData? = null,
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        val timeframe: ApiTimeframe? = null,
        val markers: List<ApiTimeframeMarker>,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * etaText is optional, but stopsText and markers are required.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTripInformationListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val localData: ApiItemLocalData? = null,
        override val editId: String? = null,
        val etaText: String?,
        val stopsText: String,
        val markers: List<ApiMapMarker>,
        val contentDescription: ContentDescription,
    ) : ApiListItem()

    /**
     * A single shared instance. It has no constructor data and no data-class copy or equals, so
     * every use refers to the same object with the same field values.
     */
    object ApiUnknownListItem : ApiListItem() {
        // A fixed id shared by every reference, so any lookup keyed by id treats all unknown rows
        // as one entry.
        override val id: String = ""
        // Stays null even though other rows may carry local data, because an object cannot take
        // per-row values.
        override val localData: ApiItemLocalData? = null
        // Always null, so this row never carries an edit id.
        override val editId: String? = null
        // Always null, so no editors are ever attached to this row.
        override val editors: List<String>? = null
    }
}

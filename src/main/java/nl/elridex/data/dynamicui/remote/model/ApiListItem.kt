/*
 * Declares the closed set of list-item models that the dynamic-UI payload is decoded into. Each
 * data subtype carries the five properties shared through ApiItemBase (id, editors, editId,
 * filterOptions, onAppear) next to fields of its own, and ApiUnknownListItem stands in for any
 * item type the app cannot read. The classes hold no logic: values arrive only through
 * constructors, and no range, length or cross-field check happens in this file, so any such rule
 * lies with the code that uses the items.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Sealed so every list item subtype is known here and a `when` over them can be exhaustive;
 * Serializable so items can be passed in a Bundle or saved state. Each subtype's constructor is
 * the one its generated adapter calls: parameter order and defaults must stay as they are.
 */
@JsonClass(generateAdapter = true)
sealed class ApiListItem : ApiItemBase, Serializable {
    /**
     * Declared abstract again so each subtype must supply its own; every data subtype takes all
     * five shared properties as constructor parameters, and ApiUnknownListItem fixes them to
     * constant values.
     */
    abstract override val id: String
    /**
     * Nullable in every subtype, and defaulted to null in all of them except
     * ApiDescriptionListItem, ApiStampCodeListItem and ApiTimeframeListItem, where it and editId
     * have no default, so Kotlin code building those three must pass both, even as null.
     */
    abstract override val editors: List<String>?
    abstract override val editId: String?
    abstract override val filterOptions: List<String>?
    abstract override val onAppear: List<ApiSideEffect>?

    @JsonClass(generateAdapter = true)
    data class ApiActionBarListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val buttons: List<ApiButton>,
    ) : ApiListItem()

    /**
     * The only subtype that gives filterOptions no default, so code constructing it must pass that
     * property explicitly. title, body, primaryButton, contentDescription and style are non-null
     * with no default, so a built card always has all five.
     */
    @JsonClass(generateAdapter = true)
    data class ApiActionCard(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>?,
        val title: String,
        val body: String,
        val image: ApiImage? = null,
        val primaryButton: ApiButton,
        val contentDescription: ApiContentDescription,
        val style: ApiComponentStyle,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * The Boolean value comes with two separate nullable actions, one for each name, so either
     * side can have no action. icon, onAction and offAction have no default and must be written
     * out even when null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiActionSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val value: Boolean,
        val icon: ApiIcon?,
        val title: String,
        val onAction: ApiAction?,
        val offAction: ApiAction?,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * Holds nothing beyond the shared properties. Its nested LocalData is a separate Serializable
     * class and not a property of this item, so the version data travels apart from the decoded
     * item.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAppInfoListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem() {
        /**
         * The app's version, which the app fills in itself to show in this item.
         */
        @JsonClass(generateAdapter = true)
        data class LocalData(
            val appVersionName: String,
            val appVersionCode: String,
        ) : Serializable
    }

    /**
     * icon, message and contentDescription are required and non-null. title and all three buttons
     * are nullable but have no default, so building a banner in code needs each of them spelled
     * out.
     */
    @JsonClass(generateAdapter = true)
    data class ApiBannerListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val icon: ApiIcon,
        val title: String?,
        val message: String,
        val primaryButton: ApiButton?,
        val secondaryButton: ApiButton?,
        val closeButton: ApiButton?,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * barcodeType, value and label are non-null. title is nullable without a default, while button
     * is the one optional field that may be left out of a Kotlin call.
     */
    @JsonClass(generateAdapter = true)
    data class ApiBarcodeListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val barcodeType: ApiBarcodeDisplayType,
        val value: String,
        val label: String,
        val title: String?,
        val button: ApiButton? = null,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * Takes ApiStyledButton instead of the plain ApiButton used by most other items; alignment
     * defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiButtonListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        val button: ApiStyledButton,
        val alignment: ApiButtonAlignment? = null,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * The most permissive item: every parameter except id and contentDescription has a default, so
     * a constructor call with just those two is valid. isUnread is a nullable Boolean, so null is
     * a third value next to true and false.
     */
    @JsonClass(generateAdapter = true)
    data class ApiDefaultListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val action: ApiAction? = null,
        val asset: ApiAsset? = null,
        val isUnread: Boolean? = null,
        val accessoryIcon: ApiIcon? = null,
        val accessory: ApiAccessory? = null,
        val extension: ApiDefaultExtension? = null,
        val contentDescription: ApiContentDescription,
        val disclosureIndicatorMode: ApiDisclosureIndicatorMode? = null,
        val style: ApiComponentStyle? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * descriptions must be a non-null list, but nothing here keeps it from being empty.
     * termColumnSize may be left out and stays null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiDescriptionListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        val descriptions: List<ApiDescriptionItem>,
        val termColumnSize: ApiDescriptionTermColumnSize? = null,
        val contentDescription: ApiContentDescription,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * image, description and contentDescription are all required and non-null; only the shared
     * properties are optional.
     */
    @JsonClass(generateAdapter = true)
    data class ApiEmptyListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val image: ApiImage,
        val description: String,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * style uses ApiFeedbackComponentStyle, not the ApiComponentStyle of ApiActionCard and
     * ApiDefaultListItem. It is nullable with no default, unlike filterOptions and onAppear beside
     * it.
     */
    @JsonClass(generateAdapter = true)
    data class ApiFeedbackListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        val title: String,
        val positiveButton: ApiButton,
        val negativeButton: ApiButton,
        val contentDescription: ApiContentDescription,
        override val filterOptions: List<String>? = null,
        val style: ApiFeedbackComponentStyle?,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * title and contentDescription are required; subtitle and button are nullable with no default
     * and must be passed explicitly in Kotlin.
     */
    @JsonClass(generateAdapter = true)
    data class ApiHeadingListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val title: String,
        val subtitle: String?,
        val button: ApiButton?,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * action and style are nullable with no default. style has its own image-specific type,
     * separate from the other component style types.
     */
    @JsonClass(generateAdapter = true)
    data class ApiImageListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        val image: ApiImage,
        val contentDescription: ApiContentDescription,
        val action: ApiAction?,
        val style: ApiImageComponentStyle?,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * Has the same image and contentDescription pair as ApiImageListItem, but no action or style.
     */
    @JsonClass(generateAdapter = true)
    data class ApiImageViewerListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val image: ApiImage,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * The date strings in availableDates and value are kept as plain strings: this class parses
     * none of them. submitAction is narrowed to ApiAction.ApiSubmit, so no other action kind fits.
     * icon is required here, although it is optional in the text and switch inputs.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputDateListItem(
        override val id: String,
        override val editors: List<String>? = null,
        val inputId: String,
        val value: String? = null,
        val error: ApiFormError? = null,
        override val editId: String? = null,
        val placeholder: String?,
        val persistenceId: String?,
        val defaultValue: String?,
        val hint: String?,
        val availableDates: List<String>,
        val size: ApiInputTextComponentSize? = null,
        val submitAction: ApiAction.ApiSubmit? = null,
        val icon: ApiIcon,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * value is a non-null Int and maxValue a nullable one. Nothing here compares them or rules out
     * negatives, so value 7 with maxValue 5 still constructs. Both stepper buttons must be
     * present; the accessory and delete buttons may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputProductListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        val inputId: String,
        val value: Int,
        val error: ApiFormError?,
        val submitAction: ApiAction.ApiSubmit?,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val maxValue: Int?,
        val image: ApiImage?,
        val title: String,
        val body: String,
        val label: String?,
        val increaseButton: ApiStepperButton,
        val decreaseButton: ApiStepperButton,
        val accessoryButton: ApiButton?,
        val deleteButton: ApiButton?,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * value is a nullable String with no default, so null can stand for no selection. Nothing ties
     * value to one of the entries in radioButtons.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputRadioGroupListItem(
        override val id: String,
        override val editors: List<String>? = null,
        val inputId: String,
        val value: String?,
        val error: ApiFormError?,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val radioButtons: List<ApiRadioButton>,
    ) : ApiListItem()

    /**
     * The Boolean value is non-null. error, icon and style default to null, while title and
     * contentDescription must be given.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        val inputId: String,
        val value: Boolean,
        val error: ApiFormError? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val title: String,
        val icon: ApiIcon? = null,
        val contentDescription: ApiContentDescription,
        val style: ApiSwitchComponentStyle? = null,
    ) : ApiListItem()

    /**
     * isFocused is the only parameter that defaults to a non-null value (false). maxLength is a
     * nullable Int that this class never checks against the length of value. transformers, size,
     * submitAction and keyboardType may all be left out.
     */
    @JsonClass(generateAdapter = true)
    data class ApiInputTextListItem(
        override val id: String,
        override val editors: List<String>? = null,
        val inputId: String,
        val value: String? = null,
        val error: ApiFormError? = null,
        override val editId: String? = null,
        val placeholder: String?,
        val persistenceId: String?,
        val defaultValue: String?,
        val hint: String?,
        val maxLength: Int?,
        val button: ApiStyledButton?,
        val transformers: List<ApiInputTransform>? = null,
        val size: ApiInputTextComponentSize? = null,
        val submitAction: ApiAction.ApiSubmit? = null,
        val keyboardType: ApiKeyboardType? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val isFocused: Boolean = false,
    ) : ApiListItem()

    /**
     * Beyond the shared properties, only contentDescription is carried.
     */
    @JsonClass(generateAdapter = true)
    data class ApiLoaderListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * markers must be a non-null list. size defaults to null, while action, title and icon are
     * nullable with no default.
     */
    @JsonClass(generateAdapter = true)
    data class ApiMapListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        val markers: List<ApiMapMarker>,
        val size: ApiMapSize? = null,
        val action: ApiAction?,
        val contentDescription: ApiContentDescription,
        val title: String?,
        val icon: ApiIcon?,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * Nothing keeps activePhaseIndex within phaseCount or nonnegative, so phaseCount 3 with
     * activePhaseIndex 5 still constructs. The index and activePhaseState are each nullable on
     * their own, with no rule linking them.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPhaseListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        val message: String,
        val phaseCount: Int,
        val activePhaseIndex: Int?,
        val activePhaseState: ApiPhaseState?,
        val contentDescription: ApiContentDescription,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * name, initials and email are independent required strings: initials is passed in, not
     * derived from name here.
     */
    @JsonClass(generateAdapter = true)
    data class ApiProfileHeadingListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val name: String,
        val initials: String,
        val email: String,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * Also implements ApiPromotionCardComponentInterface, so title, image, body, both buttons and
     * contentDescription override that interface's members. Their names and types must stay
     * compatible with it.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPromotionCardListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val title: String,
        override val image: ApiImage? = null,
        override val body: String,
        override val primaryButton: ApiButton? = null,
        override val secondaryButton: ApiButton? = null,
        override val contentDescription: ApiContentDescription,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem(), ApiPromotionCardComponentInterface

    /**
     * primaryButton is required; image and secondaryButton default to null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPromptListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val title: String,
        val image: ApiImage? = null,
        val primaryButton: ApiButton,
        val secondaryButton: ApiButton? = null,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * Shaped like ApiActionSwitchListItem, but with a required channel, and with onAction,
     * offAction and icon defaulted to null instead of left without defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPushNotificationSwitchListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val channel: ApiPushNotificationChannel,
        val value: Boolean,
        val title: String,
        val onAction: ApiAction? = null,
        val offAction: ApiAction? = null,
        val icon: ApiIcon? = null,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * selectedSegmentIndex is never checked against segments, so index 2 with a two-element list
     * still constructs, as does any index with an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSegmentListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        val selectedSegmentIndex: Int,
        val segments: List<ApiSegment>,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * icon is required, while subComponents is a nullable list with no default, so null and an
     * empty list remain distinct inputs.
     */
    @JsonClass(generateAdapter = true)
    data class ApiShipmentListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val title: String,
        val icon: ApiIcon,
        val description: String?,
        val action: ApiAction?,
        val contentDescription: ApiContentDescription,
        val subComponents: List<ApiSubComponent>?,
    ) : ApiListItem()

    /**
     * image is required here and icon optional, while title must be present.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSignatureListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val title: String,
        val icon: ApiIcon? = null,
        val image: ApiImage,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * One of the three subtypes whose editors and editId have no default; the stamp code itself is
     * a required nested object.
     */
    @JsonClass(generateAdapter = true)
    data class ApiStampCodeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val stampCode: ApiStampCode,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * paragraphs must be a non-null list; interParagraphSpacingMode is nullable but has no
     * default, so Kotlin callers pass it explicitly.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTextListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        val paragraphs: List<ApiParagraph>,
        val interParagraphSpacingMode: ApiInterParagraphSpacingMode?,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * timeframe defaults to null, but markers and contentDescription are required. editors and
     * editId have no default here.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTimeframeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val filterOptions: List<String>? = null,
        val timeframe: ApiTimeframe? = null,
        val markers: List<ApiTimeframeMarker>,
        val contentDescription: ApiContentDescription,
        override val onAppear: List<ApiSideEffect>? = null,
    ) : ApiListItem()

    /**
     * etaText may be null but stopsText may not. markers shares the ApiMapMarker type with
     * ApiMapListItem.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTripInformationListItem(
        override val id: String,
        override val editors: List<String>? = null,
        override val editId: String? = null,
        override val filterOptions: List<String>? = null,
        override val onAppear: List<ApiSideEffect>? = null,
        val etaText: String?,
        val stopsText: String,
        val markers: List<ApiMapMarker>,
        val contentDescription: ApiContentDescription,
    ) : ApiListItem()

    /**
     * Singleton fallback for any type label the app does not know; it carries no payload.
     */
    object ApiUnknownListItem : ApiListItem() {
        // Fixed for the singleton, so every unknown item has the same id and ids cannot tell
        // unknown items apart.
        override val id: String = ""
        // These nulls mean an unknown item exposes no editors, edit id, filter options or
        // appearance side effects.
        override val editors: List<String>? = null
        override val editId: String? = null
        override val filterOptions: List<String>? = null
        override val onAppear: List<ApiSideEffect>? = null
    }
}

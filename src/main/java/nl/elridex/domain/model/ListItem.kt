/*
 * Each row is a data class whose ItemBase members and filterOptions come first, then its own
 * content, so equals, hashCode, toString and copy cover every constructor field. Rows matching a
 * shared component interface, such as ActionCardComponentInterface or MapComponentInterface,
 * implement it so code written against that interface accepts them. The only behaviour is formCopy
 * on the five Input rows, which casts the untyped form value to the row's value type, plus
 * BarcodeListItem's barcodeType getter. localData defaults to null in every data class, and
 * InputTextListItem alone types it as InputTextListItemLocalData. Being sealed, a when over
 * ListItem can list every subclass and UnknownListItem without an else branch.
 */
package nl.elridex.domain.model

import java.io.Serializable

/**
 * Closed set of list rows, mapped one to one from the API's list items; an item type the app does
 * not know arrives as UnknownListItem. Serializable, so every property type must be too.
 */
sealed class ListItem : ItemBase, Serializable {
    /**
     * Declared here rather than in ItemBase, so only list rows carry it; every subclass must
     * override it, and UnknownListItem fixes it to null.
     */
    abstract val filterOptions: List<String>?

    data class ActionBarListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val buttons: List<Button>,
    ) : ListItem()

    /**
     * Its card fields come from ActionCardComponentInterface, so code typed on that interface can
     * read this row; primaryButton and style are required, image is optional.
     */
    data class ActionCardListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val title: String,
        override val body: String,
        override val image: Image?,
        override val primaryButton: Button,
        override val contentDescription: ContentDescription,
        override val style: ComponentStyle,
    ) : ListItem(), ActionCardComponentInterface

    /**
     * value is a plain Boolean and the class is not an InputItem, so this switch takes no part in
     * formCopy updates; onAction and offAction are each optional.
     */
    data class ActionSwitchListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val value: Boolean,
        val icon: Icon?,
        val title: String,
        val onAction: Action?,
        val offAction: Action?,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Carries no content of its own, so two instances are equal exactly when id, editors, editId,
     * localData, filterOptions and onAppear match.
     */
    data class AppInfoListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
    ) : ListItem()

    /**
     * icon and message are required; title and the primary, secondary and close buttons may each
     * be null independently of one another.
     */
    data class BannerListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val icon: Icon,
        val title: String?,
        val message: String,
        val primaryButton: Button?,
        val secondaryButton: Button?,
        val closeButton: Button?,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Stores the type as barcodeDisplayType while the interface reads barcodeType; the getter
     * below bridges the two names without a second field, so copy(barcodeDisplayType = ...)
     * changes both at once.
     */
    data class BarcodeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val contentDescription: ContentDescription,
        val barcodeDisplayType: BarcodeDisplayType,
        override val value: String,
        override val label: String,
        override val title: String?,
        override val button: Button?,
    ) : ListItem(), BarcodeComponentInterface {
        /**
         * The barcode type under the name the shared barcode component reads.
         */
        override val barcodeType: BarcodeDisplayType
            get() = barcodeDisplayType
    }

    /**
     * Holds a StyledButton rather than a plain Button, and the alignment is required alongside it.
     */
    data class ButtonListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val button: StyledButton,
        val alignment: ButtonAlignment,
    ) : ListItem()

    /**
     * Adds no fields beyond the shared members, filterOptions and DefaultComponentInterface, so
     * anything accepting that interface can take this row as is.
     */
    data class DefaultListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val title: String?,
        override val subtitle: String?,
        override val action: Action?,
        override val asset: Asset?,
        override val isUnread: Boolean?,
        override val accessoryIcon: Icon?,
        override val accessory: Accessory?,
        override val extension: DefaultExtension?,
        override val contentDescription: ContentDescription,
        override val disclosureIndicatorMode: DisclosureIndicatorMode?,
        override val style: ComponentStyle?,
    ) : ListItem(), DefaultComponentInterface

    /**
     * descriptions is required but may be an empty list; termColumnSize is nullable.
     */
    data class DescriptionListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val descriptions: List<DescriptionItem>,
        val termColumnSize: DescriptionTermColumnSize?,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Both image and description are required here, unlike most rows where the image is optional.
     */
    data class EmptyListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val image: Image,
        val description: String,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Its fields come from FeedbackComponentInterface; style is nullable, unlike the two required
     * buttons.
     */
    data class FeedbackListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val title: String,
        override val positiveButton: Button,
        override val negativeButton: Button,
        override val contentDescription: ContentDescription,
        override val style: FeedbackComponentStyle?,
    ) : ListItem(), FeedbackComponentInterface

    /**
     * title is required; subtitle and button may be null independently.
     */
    data class HeadingListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val title: String,
        val subtitle: String?,
        val button: Button?,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * style is required here, whereas action is nullable.
     */
    data class ImageListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val image: Image,
        val contentDescription: ContentDescription,
        val action: Action?,
        val style: ImageComponentStyle,
    ) : ListItem()

    /**
     * Same image and contentDescription as ImageListItem but with neither an action nor a style.
     */
    data class ImageViewerListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val image: Image,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Implements both InputItem and PersistentComponent, so its one String value answers both
     * interfaces; value and error default to null when not given. availableDates is kept as a list
     * of Strings, not parsed dates.
     */
    data class InputDateListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val inputId: String,
        override val value: String? = null,
        override val error: FormError? = null,
        val placeholder: String?,
        override val persistenceId: String?,
        override val defaultValue: String?,
        val hint: String?,
        val availableDates: List<String>,
        val size: InputTextComponentSize? = null,
        val submitAction: Action.Submit? = null,
        val icon: Icon,
        val contentDescription: ContentDescription,
    ) : ListItem(), InputItem, PersistentComponent {
        /**
         * A value that is not a String becomes null; the error is always replaced.
         */
        override fun formCopy(newValue: Any?, newError: FormError?) =
            copy(value = newValue as? String, error = newError)
    }

    /**
     * value is a non-null Int, while maxValue may be null; increase and decrease use
     * StepperButton, whereas accessoryButton and deleteButton are optional Buttons.
     */
    data class InputProductListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val inputId: String,
        override val value: Int,
        val maxValue: Int?,
        override val error: FormError?,
        val submitAction: Action.Submit?,
        val image: Image?,
        val title: String,
        val body: String,
        val label: String?,
        val increaseButton: StepperButton,
        val decreaseButton: StepperButton,
        val accessoryButton: Button?,
        val deleteButton: Button?,
        val contentDescription: ContentDescription,
    ) : ListItem(), InputItem {
        /**
         * The new value must be an Int; anything else fails the cast.
         */
        override fun formCopy(newValue: Any?, newError: FormError?) =
            copy(value = newValue as Int, error = newError)
    }

    /**
     * value is a nullable String and radioButtons holds the choices; value and error have no
     * defaults, so both must always be passed.
     */
    data class InputRadioGroupListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val inputId: String,
        override val value: String?,
        override val error: FormError?,
        val radioButtons: List<RadioButton>,
    ) : ListItem(), InputItem {
        /**
         * as? turns a non-String value, for example an Int 3, into null instead of throwing, and
         * the error is replaced even when newError is null.
         */
        override fun formCopy(newValue: Any?, newError: FormError?) =
            copy(value = newValue as? String, error = newError)
    }

    /**
     * value is a non-null Boolean; style defaults to SwitchComponentStyle.Switch, yet its type
     * still lets a caller pass null explicitly.
     */
    data class InputSwitchListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val inputId: String,
        override val value: Boolean,
        override val error: FormError? = null,
        val title: String,
        val icon: Icon? = null,
        val contentDescription: ContentDescription,
        val style: SwitchComponentStyle? = SwitchComponentStyle.Switch,
    ) : ListItem(), InputItem {
        /**
         * The new value must be a Boolean; anything else fails the cast.
         */
        override fun formCopy(newValue: Any?, newError: FormError?) =
            copy(value = newValue as Boolean, error = newError)
    }

    /**
     * The only row whose localData is InputTextListItemLocalData rather than ItemLocalData.
     * transformers defaults to an empty list but may still be null, isFocused defaults to false,
     * and maxLength, button and keyboardType are optional.
     */
    data class InputTextListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: InputTextListItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val inputId: String,
        override val value: String? = null,
        override val error: FormError? = null,
        val placeholder: String?,
        override val persistenceId: String?,
        override val defaultValue: String?,
        val hint: String?,
        val maxLength: Int?,
        val button: StyledButton?,
        val transformers: List<InputTransform>? = emptyList(),
        val size: InputTextComponentSize? = null,
        val submitAction: Action.Submit? = null,
        val keyboardType: KeyboardType? = null,
        val isFocused: Boolean = false,
    ) : ListItem(), InputItem, PersistentComponent {
        /**
         * as? stores null for any non-String value, so formCopy(42, null) yields a row whose value
         * is null and whose error is cleared.
         */
        override fun formCopy(newValue: Any?, newError: FormError?) =
            copy(value = newValue as? String, error = newError)
    }

    /**
     * Carries only contentDescription beyond the shared members.
     */
    data class LoaderListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Fields come from MapComponentInterface; markers is required, while size, action, title and
     * icon may be null.
     */
    data class MapListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val markers: List<MapMarker>,
        override val size: MapSize?,
        override val action: Action?,
        override val contentDescription: ContentDescription,
        override val title: String?,
        override val icon: Icon?,
    ) : ListItem(), MapComponentInterface

    /**
     * Fields come from PhaseComponentInterface; message and phaseCount are required while the
     * active index and its state may be null.
     */
    data class PhaseListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val message: String,
        override val phaseCount: Int,
        override val activePhaseIndex: Int?,
        override val activePhaseState: PhaseState?,
        override val contentDescription: ContentDescription,
    ) : ListItem(), PhaseComponentInterface

    /**
     * name, initials and email are all required Strings; initials is stored as given, not derived
     * from name in this class.
     */
    data class ProfileHeadingListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val name: String,
        val initials: String,
        val email: String,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * image and both buttons default to null, so besides the shared members a card can be built
     * from title, body and contentDescription alone.
     */
    data class PromotionCardListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val title: String,
        override val image: Image? = null,
        override val body: String,
        override val primaryButton: Button? = null,
        override val secondaryButton: Button? = null,
        override val contentDescription: ContentDescription,
    ) : ListItem(), PromotionCardComponentInterface

    /**
     * Unlike PromotionCardListItem, primaryButton is required here; image and secondaryButton
     * default to null.
     */
    data class PromptListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val title: String,
        val image: Image? = null,
        val primaryButton: Button,
        val secondaryButton: Button? = null,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Tied to one PushNotificationChannel; like ActionSwitchListItem it holds a plain Boolean
     * value and is not an InputItem. Both actions and the icon default to null.
     */
    data class PushNotificationSwitchListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val channel: PushNotificationChannel,
        val value: Boolean,
        val title: String,
        val onAction: Action? = null,
        val offAction: Action? = null,
        val icon: Icon? = null,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * selectedSegmentIndex and segments come straight from SegmentComponentInterface with no added
     * fields.
     */
    data class SegmentListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val selectedSegmentIndex: Int,
        override val segments: List<Segment>,
    ) : ListItem(), SegmentComponentInterface

    /**
     * title, icon and subComponents are required, though subComponents may be an empty list;
     * description and action may be null.
     */
    data class ShipmentListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val title: String,
        val icon: Icon,
        val description: String?,
        val action: Action?,
        val contentDescription: ContentDescription,
        val subComponents: List<SubComponent>,
    ) : ListItem()

    /**
     * image is required while icon defaults to null.
     */
    data class SignatureListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val title: String,
        val icon: Icon? = null,
        val image: Image,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Wraps one StampCode together with its contentDescription.
     */
    data class StampCodeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val stampCode: StampCode,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Fields come from TextComponentInterface; paragraphs is required, while
     * interParagraphSpacingMode may be null.
     */
    data class TextListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val paragraphs: List<Paragraph>,
        override val interParagraphSpacingMode: InterParagraphSpacingMode?,
    ) : ListItem(), TextComponentInterface

    /**
     * timeframe defaults to null while markers is required, so a row can hold markers without any
     * timeframe.
     */
    data class TimeframeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        override val timeframe: Timeframe? = null,
        override val markers: List<TimeframeMarker>,
        override val contentDescription: ContentDescription,
    ) : ListItem(), TimeframeComponentInterface

    /**
     * stopsText and markers are required, etaText may be null; it holds MapMarker values like
     * MapListItem but does not implement MapComponentInterface.
     */
    data class TripInformationListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalData? = null,
        override val filterOptions: List<String>?,
        override val onAppear: OnAppearItemConfig,
        val etaText: String?,
        val stopsText: String,
        val markers: List<MapMarker>,
        val contentDescription: ContentDescription,
    ) : ListItem()

    /**
     * Fallback for an item type the app does not recognise: one shared instance with an empty id and
     * no data.
     */
    object UnknownListItem : ListItem() {
        /**
         * Every unknown row shares this empty id, so two unknown rows in one list always have
         * equal ids.
         */
        override val id: String = ""
        override val editors: List<String>? = null
        /**
         * Always null: an object has one fixed state, so no editor state can be attached to an
         * unknown row.
         */
        override val localData: ItemLocalData? = null
        override val editId: String? = null
        override val filterOptions: List<String>? = null
        /**
         * Created once with the object, so every unknown row refers to this same config instance.
         */
        override val onAppear: OnAppearItemConfig = OnAppearItemConfig("", emptyList(), false)
    }
}

/*
 * Defines a closed set of user-interface actions as serializable data. Each variant carries its
 * own parameters and an optional list of side effects, onExecute, that goes with it. Because
 * Action and the nested AppAction are sealed, a `when` over them can be exhaustive. Login, Logout,
 * SelectTab and CompleteFlow each hold another Action, so actions can nest to any depth. Three
 * presentation variants share the PresentScreenAction marker, and two singletons stand for unknown
 * actions.
 */
package nl.elridex.domain.model

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope

import org.threeten.bp.OffsetDateTime

/**
 * Java serialization requires the runtime value of every non-transient field in a variant to be
 * Serializable too, or writing the action throws NotSerializableException.
 */
sealed class Action: AnyAction(), Serializable {

    /**
     * Both null and an empty list are possible. Most variants default this to null, but
     * AddToCalendar, DismissScreen, ToggleEditMode, SwitchCountry, SwitchLanguage, PresentChat,
     * SetValues and DownloadFullApp require it to be passed, even if only as null.
     */
    abstract val onExecute: List<SideEffect>?

    data class AddToCalendar(
        override val onExecute: List<SideEffect>?,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime,
        val title: String,
        ) : Action()

    data class Copy(
        override val onExecute: List<SideEffect>? = null,
        val content: CopyContent,
        val message: String,
    ) : Action()

    data class QualtricsPresentSurvey(
        override val onExecute: List<SideEffect>? = null,
        val surveyUrlLight: String,
        val surveyUrlDark: String,
        val customProperties: Map<String, String>? = null
    ) : Action()

    data class DismissScreen(
        override val onExecute: List<SideEffect>?,
        val dismissalStyle: DismissScreenStyle?,
    ) : Action()

    /**
     * Holds the Screen itself, whereas PresentScreenRemote holds only a url. presentationStyle
     * defaults to Push but is nullable, so an explicit null is accepted here, unlike in
     * PresentPager.
     */
    data class PresentScreenEmbedded(
        override val onExecute: List<SideEffect>? = null,
        val presentationStyle: ScreenPresentationStyle? = ScreenPresentationStyle.Push,
        val startFlow: Boolean = false,
        val dismissAlert: DismissAlert? = null,
        val navigationButton: NavigationButton? = null,
        val deeplinkId: String? = null,
        val screen: Screen,
        val reference: ScreenReference?,
    ) : Action(), PresentScreenAction

    data class PresentScreenRemote(
        override val onExecute: List<SideEffect>? = null,
        val presentationStyle: ScreenPresentationStyle? = ScreenPresentationStyle.Push,
        val startFlow: Boolean = false,
        val dismissAlert: DismissAlert? = null,
        val navigationButton: NavigationButton? = null,
        val deeplinkId: String? = null,
        val url: String,
        val title: String?,
    ) : Action(), PresentScreenAction

    /**
     * Unlike ReplaceScreenRemote, the reference here may be null because the Screen is carried
     * along.
     */
    data class ReplaceScreenEmbedded(
        override val onExecute: List<SideEffect>? = null,
        val deeplinkId: String? = null,
        val screen: Screen,
        val reference: ScreenReference?
    ) : Action()

    data class ReplaceScreenRemote(
        override val onExecute: List<SideEffect>? = null,
        val deeplinkId: String? = null,
        val reference: ScreenReference,
    ) : Action()

    /**
     * onExecute is the second parameter here rather than the first, so positional constructor
     * calls differ from the other variants.
     */
    data class PresentPreview(
        val content: PresentPreviewContent,
        override val onExecute: List<SideEffect>? = null,
    ) : Action()

    data class PresentPager(
        override val onExecute: List<SideEffect>? = null,
        val presentationStyle: ScreenPresentationStyle = ScreenPresentationStyle.Push,
        val startFlow: Boolean = false,
        val dismissAlert: DismissAlert? = null,
        val navigationButton: NavigationButton? = null,
        val deeplinkId: String? = null,
        val title: String? = null,
        val pagerId: String,
        val selectedScreenUrl: String? = null,
    ) : Action(), PresentScreenAction

    /**
     * cacheControl defaults to ForceFetch, not Default. localData is a transient field, so after
     * Java deserialization it is null and not a fresh RefreshScreenActionLocalData, because the
     * constructor and its defaults do not run. It still takes part in the generated equals and
     * hashCode.
     */
    data class RefreshScreen(
        override val onExecute: List<SideEffect>? = null,
        val cacheControl: CacheControl = CacheControl.ForceFetch,
        @Transient val localData: RefreshScreenActionLocalData? = RefreshScreenActionLocalData(),
    ) : Action() {
        /**
         * A CoroutineScope is not serializable, so it is marked transient and comes back as null
         * after a round trip. Two instances that both hold a null scope are equal.
         */
        data class RefreshScreenActionLocalData(
            @Transient val coroutineScope: CoroutineScope? = null,
        ) : Serializable

        /**
         * Enum constants serialize by name, so renaming one breaks data that has already been
         * stored.
         */
        enum class CacheControl {
            Default,
            ForceFetch,
            IgnoreLocalCache
        }
    }

    /**
     * method defaults to POST but accepts an explicit null.
     */
    data class Command(
        override val onExecute: List<SideEffect>? = null,
        val method: CommandHttpMethod? = CommandHttpMethod.POST,
        val url: String,
    ) : Action()

    /**
     * The three hint strings and barcodeInputId are required. The filter lists, autoSubmit and
     * photoScan may all be null.
     */
    data class ScanBarcode(
        override val onExecute: List<SideEffect>? = null,
        val autoSubmit: Boolean?,
        val barcodeTypes: List<BarcodeScanType>?,
        val barcodePrefixes: List<String>?,
        val barcodeRegexes: List<String>?,
        val hintInitial: String,
        val hintRecognized: String,
        val hintNotRecognized: String,
        val barcodeInputId: String,
        val postalCodeInputId: String?,
        val countryInputId: String?,
        val photoScan: PhotoScan?,
    ) : Action()

    data class OpenMaps(
        override val onExecute: List<SideEffect>? = null,
        val destination: Coordinate,
    ) : Action()

    data class ToggleEditMode(
        override val onExecute: List<SideEffect>?,
    ) : Action()

    data class SwitchCountry(
        override val onExecute: List<SideEffect>?,
        val country: Country,
        val message: String,
    ) : Action()

    data class SwitchLanguage(
        override val onExecute: List<SideEffect>?,
        val language: Language?,
        val message: String,
    ) : Action()

    data class PresentChat(
        override val onExecute: List<SideEffect>?,
        val url: String,
    ) : Action()

    /**
     * The values of type Any must be Serializable at runtime for this action to serialize.
     */
    data class SetValues(
        override val onExecute: List<SideEffect>?,
        val editorId: String?,
        val values: Map<String, Any>,
    ) : Action()

    data class SetDebugOptions(
        override val onExecute: List<SideEffect>? = null,
        val httpHeaders: Map<String, String>? = null,
        val apiBaseUrl: String? = null,
        val restApiBaseUrl: String? = null,
        val requestTimeout: Int? = null,
    ) : Action()

    /**
     * The wrapped action has no default, so callers must state null explicitly.
     */
    data class Login(
        override val onExecute: List<SideEffect>? = null,
        val action: Action?,
    ) : Action()

    data class Logout(
        override val onExecute: List<SideEffect>? = null,
        val action: Action?,
    ) : Action()

    /**
     * Only message is required. Every other alert part defaults to null.
     */
    data class PresentAlert(
        override val onExecute: List<SideEffect>? = null,
        val style: AlertStyle? = null,
        val image: Image? = null,
        val title: String? = null,
        val message: String,
        val inputText: InputTextComponent? = null,
        val cancelButton: AlertButton? = null,
        val confirmButton: AlertButton? = null,
    ) : Action()

    data class PresentActions(
        override val onExecute: List<SideEffect>? = null,
        val title: String?,
        val message: String?,
        val actionButtons: List<Button>,
    ) : Action()

    data class Share(
        override val onExecute: List<SideEffect>? = null,
        val subject: String? = null,
        val content: ShareContent,
    ) : Action()

    data class Submit(
        override val onExecute: List<SideEffect>? = null,
        val values: Map<String, Any>? = null,
    ) : Action()

    /**
     * Subtypes are Actions too, so a `when` over Action needs a single AppAction branch or one
     * branch per subtype.
     */
    sealed class AppAction : Action() {
        data class DownloadFullApp(
            override val onExecute: List<SideEffect>?,
            val campaign: String,
        ) : AppAction()

        // A plain object has no readResolve, so a deserialized copy is a separate instance. Only
        // `is` checks, not identity or `==`, recognise it after a round trip.
        object UnknownAppAction: AppAction() {
            override val onExecute: List<SideEffect>? = null
        }
    }

    data class SelectTab(
        override val onExecute: List<SideEffect>? = null,
        val tab: Tab,
        val action: Action? = null
    ) : Action()

    data class OpenWeb(
        override val onExecute: List<SideEffect>? = null,
        val url: String
    ) : Action()

    data class TriggerSideEffects(
        override val onExecute: List<SideEffect>? = null
    ) : Action()

    data class Empty(
        override val onExecute: List<SideEffect>? = null
    ): Action()

    data class CompleteFlow(
        override val onExecute: List<SideEffect>? = null,
        val action: Action? = null
    ) : Action()

    object UnknownAction: Action() {
        override val onExecute: List<SideEffect>? = null
    }

    /**
     * Has no members and is implemented here by PresentScreenEmbedded, PresentScreenRemote and
     * PresentPager, so it serves only to group them for type checks.
     */
    sealed interface PresentScreenAction

    /**
     * Empty, but it lets extension functions be declared on Action.Companion.
     */
    companion object
}

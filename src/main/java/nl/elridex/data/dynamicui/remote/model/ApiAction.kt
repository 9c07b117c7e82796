/*
 * Models the actions a server-driven UI can send, as Kotlin types that Moshi decodes from JSON.
 * Each subtype is one action kind with its own parameters, and all of them carry an optional list
 * of side effects in onExecute. Several actions nest another ApiAction, so one payload can hold a
 * chain of actions. The two interfaces at the end group the screen-presenting and screen-replacing
 * variants, so their shared navigation fields can be read without matching on the concrete type.
 * Because the root implements java.io.Serializable, every field type reachable from a subtype must
 * also be serializable for Java serialization of an action to succeed.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import nl.elridex.domain.model.Action.RefreshScreen.CacheControl
import org.threeten.bp.OffsetDateTime
import java.io.Serializable

@Suppress("DataClassShouldBeImmutable")
@JsonClass(generateAdapter = true)
sealed class ApiAction : Action(), Serializable {
    /**
     * Nullable on every subtype, so code that reads it has to treat null and an empty list alike
     * as having no side effects to run.
     */
    abstract val onExecute: List<ApiSideEffect>?

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    sealed class ApiAppAction : ApiAction() {

        @Suppress("DataClassShouldBeImmutable")
        @JsonClass(generateAdapter = true)
        data class DownloadFullApp(
            override val onExecute: List<ApiSideEffect>?,
            val campaign: String,
        ) : ApiAppAction()

        // Has no JSON fields and always reports null side effects, through a getter rather than a
        // stored value.
        object UnknownAppAction : ApiAppAction() {
            override val onExecute: List<ApiSideEffect>?
                get() = null
        }
    }

    /**
     * Like UnknownAppAction, a payload-free singleton whose onExecute is fixed at null; it sits
     * directly under ApiAction, not under ApiAppAction.
     */
    object ApiUnknownAction : ApiAction() {
        override val onExecute: List<ApiSideEffect>? = null
    }

    /**
     * Carries only the optional side effects, so an empty JSON object decodes to an instance with
     * onExecute null.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiEmpty(
        override val onExecute: List<ApiSideEffect>? = null,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiShare(
        override val onExecute: List<ApiSideEffect>? = null,
        val subject: String? = null,
        val content: ApiShareContent,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiOpenWeb(
        override val onExecute: List<ApiSideEffect>? = null,
        val url: String,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiCopy(
        override val onExecute: List<ApiSideEffect>? = null,
        val content: ApiCopyContent,
        val message: String,
    ) : ApiAction()

    /**
     * With Moshi's generated adapter, a payload without cacheControl gets ForceFetch here, while
     * other actions leave missing fields to their own defaults.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiRefreshScreen(
        override val onExecute: List<ApiSideEffect>? = null,
        val cacheControl: CacheControl = CacheControl.ForceFetch,
    ) : ApiAction()

    /**
     * The nested action is nullable and has no default, so an absent key decodes to null.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiLogin(
        override val onExecute: List<ApiSideEffect>? = null,
        val action: ApiAction?,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiLogout(
        override val onExecute: List<ApiSideEffect>? = null,
        val action: ApiAction?,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiOpenMaps(
        override val onExecute: List<ApiSideEffect>? = null,
        val destination: ApiCoordinate,
    ) : ApiAction()

    /**
     * Values typed Any are decoded into Moshi's generic types, so JSON numbers arrive as Double:
     * {"count": 3} yields 3.0 here, not 3.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiSubmit(
        override val onExecute: List<ApiSideEffect>? = null,
        val values: Map<String, Any>? = null,
    ) : ApiAction()

    /**
     * Only message is required; every other field defaults to null, so a JSON object with just a
     * message is a complete alert.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiPresentAlert(
        override val onExecute: List<ApiSideEffect>? = null,
        val style: ApiAlertStyle? = null,
        val image: ApiImage? = null,
        val title: String? = null,
        val message: String,
        val inputText: ApiInputTextComponent? = null,
        val cancelButton: ApiAlertButton? = null,
        val confirmButton: ApiAlertButton? = null,
    ) : ApiAction()

    /**
     * Carries a full ApiScreen inline, unlike ApiPresentScreenRemote, which only has a url.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiPresentScreenEmbedded(
        override val onExecute: List<ApiSideEffect>? = null,
        override val presentationStyle: ApiScreenPresentationStyle? = ApiScreenPresentationStyle.Push,
        override val startFlow: Boolean = false,
        override val dismissAlert: ApiDismissAlert? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val deeplinkId: String? = null,
        val screen: ApiScreen,
        val reference: ApiScreenReference?,
    ) : ApiAction(), PresentScreenAction

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiPresentScreenRemote(
        override val onExecute: List<ApiSideEffect>? = null,
        override val presentationStyle: ApiScreenPresentationStyle? = ApiScreenPresentationStyle.Push,
        override val startFlow: Boolean = false,
        override val dismissAlert: ApiDismissAlert? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val deeplinkId: String? = null,
        val url: String,
        val title: String?,
    ) : ApiAction(), PresentScreenAction

    /**
     * Unlike the other presenting actions, presentationStyle is non-null here, narrowing the
     * nullable type declared in PresentScreenAction; an explicit JSON null for it fails decoding
     * instead of yielding null.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiPresentPager(
        override val onExecute: List<ApiSideEffect>? = null,
        override val presentationStyle: ApiScreenPresentationStyle = ApiScreenPresentationStyle.Push,
        override val startFlow: Boolean = false,
        override val dismissAlert: ApiDismissAlert? = null,
        override val navigationButton: ApiNavigationButton? = null,
        override val deeplinkId: String? = null,
        val title: String? = null,
        val pagerId: String,
        val selectedScreenUrl: String? = null,
    ) : ApiAction(), PresentScreenAction

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiDismissScreen(
        override val onExecute: List<ApiSideEffect>?,
        val dismissalStyle: ApiDismissScreenStyle?,
    ) : ApiAction()

    /**
     * Reference may be null here, while ApiReplaceScreenRemote requires one because it has no
     * inline screen.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiReplaceScreenEmbedded(
        override val onExecute: List<ApiSideEffect>? = null,
        override val deeplinkId: String? = null,
        val screen: ApiScreen,
        val reference: ApiScreenReference?,
    ) : ApiAction(), ReplaceScreenAction

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiReplaceScreenRemote(
        override val onExecute: List<ApiSideEffect>? = null,
        override val deeplinkId: String? = null,
        val reference: ApiScreenReference,
    ) : ApiAction(), ReplaceScreenAction

    /**
     * Moshi has no built-in adapter for OffsetDateTime, so decoding this type depends on an
     * adapter registered on the Moshi instance for both dates.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiAddToCalendar(
        override val onExecute: List<ApiSideEffect>?,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime,
        val title: String,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiToggleEditMode(
        override val onExecute: List<ApiSideEffect>?,
    ) : ApiAction()

    /**
     * Unlike ApiSubmit, values is required and non-null, and editorId has no default, so a missing
     * editorId decodes to null.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiSetValues(
        override val onExecute: List<ApiSideEffect>?,
        val editorId: String?,
        val values: Map<String, Any>,
    ) : ApiAction()

    /**
     * May wrap a follow-up action; with no action key it carries only side effects.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiCompleteFlow(
        override val onExecute: List<ApiSideEffect>? = null,
        val action: ApiAction? = null,
    ) : ApiAction()

    /**
     * The three hint texts and barcodeInputId are required; the filter lists and other input ids
     * are nullable without defaults and decode to null when absent.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiScanBarcode(
        override val onExecute: List<ApiSideEffect>? = null,
        val autoSubmit: Boolean?,
        val barcodeTypes: List<ApiBarcodeScanType>?,
        val barcodePrefixes: List<String>?,
        val barcodeRegexes: List<String>?,
        val hintInitial: String,
        val hintRecognized: String,
        val hintNotRecognized: String,
        val barcodeInputId: String,
        val postalCodeInputId: String?,
        val countryInputId: String?,
        val photoScan: ApiPhotoScan?,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiSwitchCountry(
        override val onExecute: List<ApiSideEffect>?,
        val country: ApiCountry,
        val message: String,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiSwitchLanguage(
        override val onExecute: List<ApiSideEffect>?,
        val language: String,
        val message: String,
    ) : ApiAction()

    /**
     * Pairs a tab with an optional nested action.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiSelectTab(
        override val onExecute: List<ApiSideEffect>? = null,
        val tab: ApiTab,
        val action: ApiAction? = null,
    ) : ApiAction()

    /**
     * JvmSuppressWildcards keeps the JVM signature as Map<String, String> rather than a wildcard
     * type, so the map type the adapter resolves matches the declared one.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiSetDebugOptions(
        override val onExecute: List<ApiSideEffect>? = null,
        val httpHeaders: Map<String, @JvmSuppressWildcards String>? = null,
        val apiBaseUrl: String? = null,
        val restApiBaseUrl: String? = null,
        val requestTimeout: Int? = null,
    ) : ApiAction()

    /**
     * Method defaults to POST only when the key is absent; an explicit JSON null keeps it null, so
     * readers still need a null branch.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiCommand(
        override val onExecute: List<ApiSideEffect>? = null,
        val method: ApiCommandHttpMethod? = ApiCommandHttpMethod.POST,
        val url: String,
    ) : ApiAction()

    /**
     * Only actionButtons is required; title and message decode to null when missing.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiPresentActions(
        override val onExecute: List<ApiSideEffect>? = null,
        val title: String?,
        val message: String?,
        val actionButtons: List<ApiButton>,
    ) : ApiAction()

    /**
     * Carries no parameters of its own, so its whole effect lies in onExecute.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiTriggerSideEffects(
        override val onExecute: List<ApiSideEffect>? = null,
    ) : ApiAction()

    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiPresentChat(
        override val onExecute: List<ApiSideEffect>?,
        val url: String,
    ) : ApiAction()

    /**
     * Both survey URLs are required, one for the light theme and one for the dark theme;
     * customProperties is optional.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiQualtricsPresentSurvey(
        override val onExecute: List<ApiSideEffect>? = null,
        val surveyUrlLight: String,
        val surveyUrlDark: String,
        val customProperties: Map<String, String>? = null,
    ) : ApiAction()

    /**
     * The content field comes before onExecute here, which matters only for positional constructor
     * calls, not for JSON keys.
     */
    @Suppress("DataClassShouldBeImmutable")
    @JsonClass(generateAdapter = true)
    data class ApiPresentPreview(
        val content: ApiPresentPreviewContent,
        override val onExecute: List<ApiSideEffect>? = null,
    ) : ApiAction()

    /**
     * Moshi's standard enum adapter matches JSON strings against these constant names exactly, so
     * their spelling and case form the wire format.
     */
    @JsonClass(generateAdapter = false)
    enum class ApiPresentPreviewContentType {
        Unknown,
        OpenCloseCard,
        FlipCard,
    }

    /**
     * Lets code read navigation settings from ApiPresentScreenEmbedded, ApiPresentScreenRemote and
     * ApiPresentPager without checking which one it has.
     */
    interface PresentScreenAction {
        val deeplinkId: String?
        val dismissAlert: ApiDismissAlert?
        val navigationButton: ApiNavigationButton?
        val presentationStyle: ApiScreenPresentationStyle?
        val startFlow: Boolean
    }

    /**
     * Shared by both replace variants, whose only common field is the optional deeplinkId.
     */
    interface ReplaceScreenAction {
        val deeplinkId: String?
    }
}

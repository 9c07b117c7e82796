/*
 * Models the action payloads of the dynamic UI as one sealed hierarchy that Moshi decodes from
 * JSON and that is also Java-serializable. Every subtype carries an optional onExecute list of
 * side effects next to its own parameters. ApiLogin, ApiLogout, ApiSelectTab and ApiCompleteFlow
 * each nest another ApiAction, so one payload can chain actions. The parameterless Unknown objects
 * give callers a typed fallback. Constructor defaults fill in keys the JSON leaves out, while
 * parameters that are non-null and have no default must be present.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import nl.elridex.services.services.dynamicui.CacheControl
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
internal sealed class ApiAction : Action(), Serializable {
    /**
     * Nullable on every subtype, and the Unknown fallbacks return null, so callers cannot assume a
     * list is present.
     */
    abstract val onExecute: List<ApiSideEffect>?
    internal interface PresentScreenAction

    /**
     * Only formId is required; formIdDarkMode and customVariables fall back to null when their
     * keys are absent.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPresentForm(
        override val onExecute: List<ApiSideEffect>? = null,
        val formId: String,
        val formIdDarkMode: String? = null,
        val customVariables: Map<String, String>? = null
    ) : ApiAction()

    /**
     * No parameter here has a default, so barcodeInputId and the three hint strings must appear in
     * the JSON; every other parameter is nullable.
     */
    @JsonClass(generateAdapter = true)
    data class ApiScanBarcode(
        override val onExecute: List<ApiSideEffect>? = null,
        val autoSubmit: Boolean?,
        val barcodeTypes: List<ApiBarcodeScanType>?,
        val barcodePrefixes: List<String>?,
        val hintInitial: String,
        val hintRecognized: String,
        val hintNotRecognized: String,
        val barcodeInputId: String,
        val postalCodeInputId: String?,
        val countryInputId: String?,
        val photoScan: ApiPhotoScan?
    ) : ApiAction()

    /**
     * POST applies only when the method key is missing; an explicit JSON null is kept as null
     * because the type is nullable, so readers must handle null too.
     */
    @JsonClass(generateAdapter = true)
    data class ApiCommand(
        override val onExecute: List<ApiSideEffect>? = null,
        val method: ApiCommandHttpMethod? = ApiCommandHttpMethod.POST,
        val url: String
    ) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiCopy(
        override val onExecute: List<ApiSideEffect>? = null,
        val content: ApiCopyContent,
        val message: String
    ) : ApiAction()

    /**
     * content picks one of the preview variants below, told apart by their type tag.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPresentPreview(
        val content: ApiPresentPreviewContent,
        override val onExecute: List<ApiSideEffect>? = null
    ) : ApiAction()

    /**
     * Each data subclass defaults type to its own enum constant, so a payload that omits the key
     * still carries a tag matching its class.
     */
    @JsonClass(generateAdapter = true)
    sealed class ApiPresentPreviewContent : Serializable {
        abstract val type: ApiPresentPreviewContentType

        @JsonClass(generateAdapter = true)
        data class ApiFlipCardContent(
            override val type: ApiPresentPreviewContentType = ApiPresentPreviewContentType.FlipCard,
            val frontImage: ApiImage,
            val backImage: ApiImage,
            val flipToFrontButton: ApiIconButton,
            val flipToBackButton: ApiIconButton
        ) : ApiPresentPreviewContent()

        @JsonClass(generateAdapter = true)
        data class ApiOpenCloseCardContent(
            override val type: ApiPresentPreviewContentType = ApiPresentPreviewContentType.OpenCloseCard,
            val frontImage: ApiImage,
            val insideImage: ApiImage,
            val openButton: ApiIconButton,
            val closeButton: ApiIconButton
        ) : ApiPresentPreviewContent()

        // Fallback variant with no images or buttons, tagged Unknown.
        object ApiUnknownPreviewContentApi : ApiPresentPreviewContent() {
            override val type: ApiPresentPreviewContentType = ApiPresentPreviewContentType.Unknown
        }
    }

    @JsonClass(generateAdapter = false)
    enum class ApiPresentPreviewContentType {
        Unknown,
        OpenCloseCard,
        FlipCard,
    }

    /**
     * Unlike the remote and embedded screen actions, presentationStyle here is non-null, so an
     * explicit JSON null fails decoding instead of falling back to Push.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPresentPager(
        override val onExecute: List<ApiSideEffect>? = null,
        val presentationStyle: ScreenPresentationStyle = ScreenPresentationStyle.Push,
        val startFlow: Boolean = false,
        val dismissAlert: ApiDismissAlert? = null,
        val navigationButton: ApiNavigationButton? = null,
        val deeplinkId: String? = null,
        val title: String? = null,
        val pagerId: String,
        val selectedScreenUrl: String? = null
    ) : ApiAction(), PresentScreenAction

    /**
     * url is required, while title is nullable but has no default.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPresentScreenRemote(
        override val onExecute: List<ApiSideEffect>? = null,
        val presentationStyle: ScreenPresentationStyle? = ScreenPresentationStyle.Push,
        val startFlow: Boolean = false,
        val dismissAlert: ApiDismissAlert? = null,
        val navigationButton: ApiNavigationButton? = null,
        val deeplinkId: String? = null,
        val url: String,
        val title: String?
    ) : ApiAction(), PresentScreenAction

    /**
     * Carries the whole screen inline instead of a URL; reference may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPresentScreenEmbedded(
        override val onExecute: List<ApiSideEffect>? = null,
        val presentationStyle: ScreenPresentationStyle? = ScreenPresentationStyle.Push,
        val startFlow: Boolean = false,
        val dismissAlert: ApiDismissAlert? = null,
        val navigationButton: ApiNavigationButton? = null,
        val deeplinkId: String? = null,
        val screen: ApiScreen,
        val reference: ApiScreenReference?
    ) : ApiAction(), PresentScreenAction

    @JsonClass(generateAdapter = true)
    data class ApiDismissScreen(
        override val onExecute: List<ApiSideEffect>?,
        val dismissalStyle: ApiDismissScreenStyle?
    ) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiEmpty(override val onExecute: List<ApiSideEffect>? = null) : ApiAction()

    /**
     * cacheControl defaults to ForceFetch when absent. localData is transient, so neither the JSON
     * adapter nor Java serialization writes it; after Java deserialization it is null rather than
     * the default instance, which the nullable type allows.
     */
    @JsonClass(generateAdapter = true)
    data class ApiRefreshScreen(
        override val onExecute: List<ApiSideEffect>? = null,
        val cacheControl: CacheControl = CacheControl.ForceFetch,
        @Transient val localData: ApiRefreshScreenActionLocalData? = ApiRefreshScreenActionLocalData()
    ) : ApiAction() {
        /**
         * CoroutineScope is not declared Serializable, so marking the scope transient keeps it out
         * of the serialized form, and a deserialized copy holds null.
         */
        @JsonClass(generateAdapter = true)
        data class ApiRefreshScreenActionLocalData(
            @Transient
            val coroutineScope: CoroutineScope? = null
        ) : Serializable
    }

    /**
     * Not an action itself; the preview content variants reuse it for their flip and open/close
     * buttons.
     */
    @JsonClass(generateAdapter = true)
    data class ApiIconButton(
        val icon: ApiIcon,
        val contentDescription: ContentDescription
    ) : Serializable

    /**
     * Every parameter defaults to null, so a payload may set any subset of them.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSetDebugOptions(
        override val onExecute: List<ApiSideEffect>? = null,
        val httpHeaders: Map<String, String>? = null,
        val apiBaseUrl: String? = null,
        val restApiBaseUrl: String? = null,
        val requestTimeout: Int? = null
    ) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiOpenMaps(
        override val onExecute: List<ApiSideEffect>? = null,
        val destination: ApiCoordinate
    ) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiOpenWeb(
        override val onExecute: List<ApiSideEffect>? = null,
        val url: String
    ) : ApiAction()

    /**
     * actionButtons is required; title and message are nullable but have no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPresentActions(
        override val onExecute: List<ApiSideEffect>? = null,
        val title: String?,
        val message: String?,
        val actionButtons: List<ApiButton>
    ) : ApiAction()

    /**
     * message is the only required parameter; all others, including both buttons, default to null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiPresentAlert(
        override val onExecute: List<ApiSideEffect>? = null,
        val style: ApiAlertStyle? = null,
        val image: ApiImage? = null,
        val title: String? = null,
        val message: String,
        val inputText: ApiInputTextComponent? = null,
        val cancelButton: ApiAlertButton? = null,
        val confirmButton: ApiAlertButton? = null
    ) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiPresentChat(override val onExecute: List<ApiSideEffect>?, val url: String) : ApiAction()

    /**
     * Same shape as ApiEmpty, so handlers can tell the two apart only by type.
     */
    @JsonClass(generateAdapter = true)
    data class ApiTriggerSideEffects(override val onExecute: List<ApiSideEffect>? = null) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiReplaceScreenEmbedded(
        override val onExecute: List<ApiSideEffect>? = null,
        val deeplinkId: String? = null,
        val screen: ApiScreen,
        val reference: ApiScreenReference?
    ) : ApiAction()

    /**
     * action is a nested ApiAction of any subtype, which makes the payload recursive; it may be
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiLogin(override val onExecute: List<ApiSideEffect>? = null, val action: ApiAction?) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiLogout(override val onExecute: List<ApiSideEffect>? = null, val action: ApiAction?) : ApiAction()

    /**
     * Moshi decodes Any into maps, lists, strings, booleans or Doubles, so an integer in the JSON
     * arrives as a Double, e.g. 5 becomes 5.0.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSetValues(
        override val onExecute: List<ApiSideEffect>?,
        val editorId: String?,
        val values: Map<String, Any>
    ) : ApiAction()

    /**
     * Unlike ApiReplaceScreenEmbedded, reference is non-null here and there is no inline screen.
     */
    @JsonClass(generateAdapter = true)
    data class ApiReplaceScreenRemote(
        override val onExecute: List<ApiSideEffect>? = null,
        val deeplinkId: String? = null,
        val reference: ApiScreenReference
    ) : ApiAction()

    /**
     * tab is required; the follow-up action defaults to null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSelectTab(
        override val onExecute: List<ApiSideEffect>? = null,
        val tab: ApiTab,
        val action: ApiAction? = null
    ) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiShare(
        override val onExecute: List<ApiSideEffect>? = null,
        val subject: String? = null,
        val content: ApiShareContent
    ) : ApiAction()

    /**
     * values is decoded into the same Any types as in ApiSetValues, but the key may be omitted.
     */
    @JsonClass(generateAdapter = true)
    data class ApiSubmit(
        override val onExecute: List<ApiSideEffect>? = null,
        val values: Map<String, Any>? = null,
    ) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiToggleEditMode(override val onExecute: List<ApiSideEffect>?) : ApiAction()

    @JsonClass(generateAdapter = true)
    data class ApiCompleteFlow(
        override val onExecute: List<ApiSideEffect>? = null,
        val action: ApiAction? = null
    ) : ApiAction()

    /**
     * Nested sealed group of app-level actions, with UnknownAppAction as its own fallback.
     */
    @JsonClass(generateAdapter = true)
    sealed class ApiAppAction : ApiAction() {
        @JsonClass(generateAdapter = true)
        data class DownloadFullApp(
            override val onExecute: List<ApiSideEffect>?,
            val campaign: String
        ) : ApiAppAction()

        // Its getter returns null on each read, so this fallback never carries side effects.
        object UnknownAppAction : ApiAppAction() {
            override val onExecute: List<ApiSideEffect>?
                get() = null
        }
    }

    @JsonClass(generateAdapter = true)
    data class ApiSwitchCountry(
        override val onExecute: List<ApiSideEffect>?,
        val country: ApiCountry,
        val message: String
    ) : ApiAction()

    /**
     * Moshi has no built-in adapter for OffsetDateTime, so decoding startDate and endDate depends
     * on one being registered with the Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAddToCalendar(
        override val onExecute: List<ApiSideEffect>?,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime,
        val title: String
    ) : ApiAction()

    /**
     * Top-level parameterless fallback; its onExecute is always null.
     */
    object ApiUnknownAction : ApiAction() {
        override val onExecute: List<ApiSideEffect>? = null
    }
}

/*
 * A closed hierarchy lets the screen's collector handle events with an exhaustive when.
 * InvariantViewEvent covers argument updates and opening URIs, and ViewEvent covers the rest, with
 * nested sealed families for screen presentation, pager presentation and debug tools. Most events
 * carry the action, arguments or intent they came from, and the objects carry nothing.
 */
package nl.elridex.dynamicui.core.event.viewevent

import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.ScreenAnimation
import nl.elridex.domain.model.ScreenOption
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.model.Theme
import nl.elridex.domain.usecase.auth.LoginUserUseCase.Companion.LoginPromptParams
import nl.elridex.dynamicui.domain.local.ServerTrackingParam
import nl.elridex.dynamicui.extension.ShipmentKey
import nl.elridex.dynamicui.navigation.LocalRoute

/**
 * Events the handlers send to the screen through the [ViewEventRepository]. Invariant events are
 * handled the same way whatever the screen shows; view events depend on the screen.
 */
sealed class DynamicUIViewEvent {

    sealed class InvariantViewEvent : DynamicUIViewEvent() {
        data class OnUpdateArgs(val screenArgs: DynamicUIArguments.FragmentArguments) : InvariantViewEvent()
        data class OnOpenUri(val uri: Uri) : InvariantViewEvent()
    }

    sealed class ViewEvent : DynamicUIViewEvent() {

        /**
         * The state name together with the server's tracking params for that state.
         */
        data class OnTrackState(val state: String, val trackingParams: List<ServerTrackingParam>) : ViewEvent()

        data class OnAlert(val alert: DomainAlert) : ViewEvent()

        /**
         * theme is nullable, so an animation can be shown without one.
         */
        data class OnShowScreenAnimation(val animation: ScreenAnimation, val theme: Theme?) : ViewEvent()

        object OnShowSnow : ViewEvent()

        object OnLaunchPakketGame : ViewEvent()

        data class OnScreenOptions(val screenOptions: List<ScreenOption>) : ViewEvent()

        object OnScrollToTop : ViewEvent()

        /**
         * Carries the text to copy and a separate message string for after the copy.
         */
        data class OnCopyText(val text: String, val onCopyMessage: String) : ViewEvent()

        sealed class OnEditorSwipeActivationThresholdReached : ViewEvent()

        /**
         * Holds a callback instead of data: the screen reports whether the permission was granted
         * by invoking it, and equality of the event compares that function object.
         */
        data class OnNotificationPermission(
            val permissionGranted: (Boolean) -> Unit
        ) : ViewEvent()

        data class OnDismissScreen(val action: Action.DismissScreen) : ViewEvent()

        data class OnOpenScanner(val action: Action.ScanBarcode) : ViewEvent()

        data class OnOpenChat(val url: String) : ViewEvent()

        data class OnPresentPreview(val action: Action.PresentPreview) : ViewEvent()

        data class OnAccessibilityAnnounce(val message: String) : ViewEvent()

        /**
         * Push, Pop and Modal carry fragment arguments, PresentPager's variants carry pager
         * arguments. App carries a local route instead.
         */
        sealed class PresentScreen : ViewEvent() {
            data class App(val route: LocalRoute) : PresentScreen()

            data class Push(val fragmentArguments: DynamicUIArguments.FragmentArguments) : PresentScreen()

            data class Pop(val fragmentArguments: DynamicUIArguments.FragmentArguments) : PresentScreen()

            data class Modal(val fragmentArguments: DynamicUIArguments.FragmentArguments) : PresentScreen()
        }

        /**
         * Mirrors PresentScreen's Push, Pop and Modal for pager arguments, with no App variant.
         */
        sealed class PresentPager : ViewEvent() {
            data class Push(val pagerArguments: DynamicUIArguments.PagerArguments) : PresentPager()

            data class Pop(val pagerArguments: DynamicUIArguments.PagerArguments) : PresentPager()

            data class Modal(val pagerArguments: DynamicUIArguments.PagerArguments) : PresentPager()
        }

        /**
         * Debug tools; none of them carries data.
         */
        sealed class DebugEvent : ViewEvent() {
            object OpenApiScenario : DebugEvent()

            object ShowHttpTraffic : DebugEvent()

            object ShowTrackingDebugWindow : DebugEvent()

            object ShowAnalyticsEvents : DebugEvent()
        }

        /**
         * A survey comes from an action, while OnQualtricsEvent below comes from a side effect.
         */
        data class OnQualtricsForm(val action: Action.QualtricsPresentSurvey) : ViewEvent()

        data class OnQualtricsEvent(val event: SideEffect.QualtricsEvaluateProject) : ViewEvent()

        /**
         * Carries a ready-made Intent for the screen to start, like OnShareIntent.
         */
        data class OnAddToCalendar(val intent: Intent) : ViewEvent()

        object OnSessionInvalid : ViewEvent()

        object OnInAppReviewTrigger : ViewEvent()

        data class OnShareIntent(val intent: Intent) : ViewEvent()

        /**
         * Carries the login prompt params the screen uses to start the login.
         */
        data class OnLogin(val params: LoginPromptParams) : ViewEvent()

        data class OnDownloadFullApp(val campaign: String) : ViewEvent()

        data class OnSelectTab(val action: Action.SelectTab) : ViewEvent()

        data class OnOpenGallery(val image: DomainImage) : ViewEvent()

        data class OnOpenMaps(val destination: LatLng) : ViewEvent()

        /**
         * The follow-up action is nullable, so completing a flow may lead to no further action.
         */
        data class OnCompleteFlow(val afterCompleteFlowAction: Action?) : ViewEvent()

        /**
         * title and message are optional; buttons hold the choices offered.
         */
        data class OnPresentActions(
            val title: String?,
            val message: String?,
            val buttons: List<Button>
        ) : ViewEvent()

        /**
         * The state is nullable and travels with the shipment key.
         */
        data class OnOpenRerouteScreen(val shipmentKey: ShipmentKey, val state: String?) : ViewEvent()
    }
}

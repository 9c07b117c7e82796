/*
 * Defines the closed set of events that a dynamic-UI screen can emit, as one sealed hierarchy with
 * two branches, InvariantViewEvent and ViewEvent. Each event is a data class carrying its payload
 * or a payload-free object. Navigation, pager and debug events are grouped in nested sealed
 * classes, so a when over DynamicUIViewEvent can match a whole group or each single case.
 */
package nl.elridex.dynamicui.core

import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import nl.elridex.app.dynamicui.DynamicUIArguments
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.PresentPreview
import nl.elridex.domain.model.ScreenAnimation
import nl.elridex.domain.model.ScreenOption
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.model.Theme
import nl.elridex.dynamicui.domain.ServerTrackingParam
import nl.elridex.dynamicui.extension.ShipmentKey
import nl.elridex.dynamicui.navigation.LocalRoute

/**
 * Sealed, so a when over these events can be checked for exhaustiveness by the compiler, and a new
 * subclass shows up wherever such a when has no else branch.
 */
sealed class DynamicUIViewEvent {

    /**
     * Kept apart from ViewEvent, so the two branches can be told apart by type alone.
     */
    sealed class InvariantViewEvent : DynamicUIViewEvent() {
        data class OnUpdateArgs(val screenArgs: DynamicUIArguments.FragmentArguments) : InvariantViewEvent()
        data class OnOpenUri(val uri: Uri) : InvariantViewEvent()
    }

    sealed class ViewEvent : DynamicUIViewEvent() {

        data class OnTrackState(val state: String, val trackingParams: List<ServerTrackingParam>) : ViewEvent()

        /**
         * retryAction is private, so callers cannot read it, but as a data-class constructor
         * property it still takes part in equals, hashCode, toString and copy.
         */
        data class OnAlert(val alert: DomainAlert, private val retryAction: Action? = null) : ViewEvent()

        data class OnShowScreenAnimation(val animation: ScreenAnimation, val theme: Theme?) : ViewEvent()

        /**
         * Payload-free events are objects: there is one instance, and equality is identity.
         */
        object OnShowSnow : ViewEvent()

        object OnLaunchPakketGame : ViewEvent()

        data class OnScreenOptions(val screenOptions: List<ScreenOption>) : ViewEvent()

        object OnScrollToTop : ViewEvent()

        data class OnCopyText(val text: String, val onCopyMessage: String) : ViewEvent()

        sealed class OnEditorSwipeActivationThresholdReached : ViewEvent()

        /**
         * The callback is a constructor property, so data-class equality compares the lambda, and
         * two events built with separate lambdas are not equal even when both do the same thing.
         */
        data class OnNotificationPermission(
            val permissionGranted: (Boolean) -> Unit
        ) : ViewEvent()

        data class OnDismissScreen(val action: Action.DismissScreen) : ViewEvent()

        data class OnOpenScanner(val action: Action.ScanBarcode) : ViewEvent()

        data class OnOpenChat(val url: String) : ViewEvent()

        data class OnPresentPreview(val action: PresentPreview) : ViewEvent()

        /**
         * Push, Pop and Modal carry the same argument type and differ only by subclass, so the
         * presentation style is chosen by which case is built; App carries a LocalRoute instead.
         */
        sealed class PresentScreen : ViewEvent() {
            data class App(val route: LocalRoute) : PresentScreen()

            data class Push(val fragmentArguments: DynamicUIArguments.FragmentArguments) : PresentScreen()

            data class Pop(val fragmentArguments: DynamicUIArguments.FragmentArguments) : PresentScreen()

            data class Modal(val fragmentArguments: DynamicUIArguments.FragmentArguments) : PresentScreen()
        }

        /**
         * Mirrors PresentScreen for pager arguments, with Push, Pop and Modal but no App case.
         */
        sealed class PresentPager : ViewEvent() {
            data class Push(val pagerArguments: DynamicUIArguments.PagerArguments) : PresentPager()

            data class Pop(val pagerArguments: DynamicUIArguments.PagerArguments) : PresentPager()

            data class Modal(val pagerArguments: DynamicUIArguments.PagerArguments) : PresentPager()
        }

        /**
         * Debug events carry no data, so each is a singleton object.
         */
        sealed class DebugEvent : ViewEvent() {
            object OpenApiScenario : DebugEvent()

            object ShowHttpTraffic : DebugEvent()

            object ShowTrackingDebugWindow : DebugEvent()

            object ShowAnalyticsEvents : DebugEvent()
        }

        data class OnLorroviaForm(val action: Action.PresentForm) : ViewEvent()

        data class OnLorroviaEvent(val event: SideEffect.LorroviaSendEvent) : ViewEvent()

        data class OnAddToCalendar(val intent: Intent) : ViewEvent()

        object OnSessionInvalid : ViewEvent()

        object OnInAppReviewTrigger : ViewEvent()

        data class OnShareIntent(val intent: Intent) : ViewEvent()

        data class OnLogin(val onPostLogin: Action?) : ViewEvent()

        data class OnDownloadFullApp(val campaign: String) : ViewEvent()

        data class OnSelectTab(val action: Action.SelectTab) : ViewEvent()

        data class OnOpenGallery(val image: DomainImage) : ViewEvent()

        data class OnOpenMaps(val destination: LatLng) : ViewEvent()

        object OnLogout : ViewEvent()

        data class OnCompleteFlow(val afterCompleteFlowAction: Action?): ViewEvent()

        /**
         * title and message are nullable, while buttons is a non-null list that may still be
         * empty.
         */
        data class OnPresentActions(
            val title: String?,
            val message: String?,
            val buttons: List<Button>
        ) : ViewEvent()

        data class OnOpenRerouteScreen(val shipmentKey: ShipmentKey) : ViewEvent()
    }
}

/*
 * Turns the view events of a dynamic UI screen into Android actions, such as starting activities,
 * navigating, requesting permissions and logging analytics. Each event type has one `when` branch.
 * A branch either calls the fragment's navigation, context and result launchers directly or hands
 * the event to the consumer. Navigation events rewrite `startFlow` through `getFlowId` before a
 * screen or pager is shown. Results from launched activities come back through launchers on
 * `fragment.forActivityResultDelegate`, not through this class, which keeps no state of its own.
 */
package nl.elridex.dynamicui.core

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.chuckerteam.chucker.api.Chucker
import com.google.android.gms.instantapps.InstantApps
import kotlinx.coroutines.launch
import nl.elridex.app.activity.OnActivityResultRequestCode
import nl.elridex.app.authentication.session.AuthSessionActivity
import nl.elridex.app.customtabs.launchInCustomTabs
import nl.elridex.app.dynamicui.IntentActionHandler
import nl.elridex.app.extensions.popToRootInclusive
import nl.elridex.app.extensions.open
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.utils.MapUtils
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.domain.model.Tab
import nl.elridex.dynamicui.DynamicUIGalleryActivity
import nl.elridex.dynamicui.DynamicUIModalActivity
import nl.elridex.dynamicui.R
import nl.elridex.dynamicui.extension.getFlowId
import nl.elridex.dynamicui.extension.navigateSafe
import nl.elridex.dynamicui.extension.completeFlow
import nl.elridex.dynamicui.extension.toLorroviaForm
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragmentDirections
import nl.elridex.dynamicui.navigation.routeToAppScreen

/**
 * Holds only the fragment it acts through and the consumer that takes the events it does not
 * handle itself; both are fixed for the handler's lifetime.
 */
class DynamicUIEventHandler(
    private val fragment: DynamicUIFragment,
    private val consumer: DynamicUIViewEventHandlerImplementer,
) {
    /**
     * The return type is `Unit?` because the `OnUpdateArgs` branch ends in a safe call, which
     * yields null when the fragment has no arguments bundle.
     */
    fun onInvariantViewEvent(event: DynamicUIViewEvent.InvariantViewEvent): Unit? =
        when (event) {
            is DynamicUIViewEvent.InvariantViewEvent.OnOpenUri -> {
                // A detached fragment has no activity; the case is logged with a freshly created
                // `ActivityNotFoundException` rather than thrown, so the URI is silently dropped.
                val activity = fragment.activity
                if (activity != null) {
                    event.uri.open(activity = activity, analyticsUseCase = fragment.analyticsUseCase)
                } else {
                    ElriDexLogger.error(fragment.TAG(), ActivityNotFoundException()) {
                        "Unable to handle InvariantViewEvent.OnOpenUri because the fragment is not attached to an activity"
                    }
                }
            }

            is DynamicUIViewEvent.InvariantViewEvent.OnUpdateArgs -> {
                onUpdateArgs(event)
            }
        }

    /**
     * The `when` is used as an expression without an `else`, so every `ViewEvent` subtype must
     * have a branch here. A new event type will not compile until one is added. Branches return
     * different types, hence `Any?`.
     */
    fun onViewEvent(event: DynamicUIViewEvent.ViewEvent): Any? =
        when (event) {
            is DynamicUIViewEvent.ViewEvent.OnAlert -> {
                consumer.handleAlert(alert = event.alert)
            }

            is DynamicUIViewEvent.ViewEvent.OnPresentActions -> {
                consumer.handlePresentActions(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnCompleteFlow -> {
                fragment.completeFlow(afterCompleteFlowAction = event.afterCompleteFlowAction)
            }

            is DynamicUIViewEvent.ViewEvent.OnCopyText -> {
                consumer.handleCopyText(text = event.text, onCopyMessage = event.onCopyMessage)
            }

            is DynamicUIViewEvent.ViewEvent.OnShareIntent -> {
                consumer.handleShareIntent(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnOpenGallery -> {
                // `requireContext()` throws `IllegalStateException` if the fragment is detached,
                // and so does every other branch that calls it.
                fragment.startActivity(
                    DynamicUIGalleryActivity.createPreviewIntent(
                        context = fragment.requireContext(),
                        imageViewerArguments = DynamicUIGalleryActivity.ImageViewerArguments.SingleImage(
                            domainImage = event.image,
                        ),
                    ),
                )
            }

            is DynamicUIViewEvent.ViewEvent.OnAddToCalendar -> {
                // The calendar intent arrives fully built in the event and is started unchanged.
                fragment.startActivity(event.intent)
            }

            is DynamicUIViewEvent.ViewEvent.OnOpenMaps -> {
                MapUtils.openMapDirections(context = fragment.requireContext(), destination = event.destination)
            }

            is DynamicUIViewEvent.ViewEvent.OnLorroviaForm -> {
                // The Lorrovia form is built from the action with the fragment's context and then
                // launched as a feature-module intent.
                fragment.startActivity(
                    FeatureModule.Lorrovia(
                        fragment.requireContext(),
                        event.action.toLorroviaForm(context = fragment.requireContext()),
                    ).get(),
                )
            }

            is DynamicUIViewEvent.ViewEvent.OnLorroviaEvent -> {
                fragment.analyticsUseCase.triggerEvent(
                    fragment.requireContext(),
                    event.event,
                )
            }

            is DynamicUIViewEvent.ViewEvent.OnTrackState -> {
                // The hosting activity's intent is passed along with the state, so
                // `requireActivity()` throws if the fragment is detached.
                fragment.analyticsUseCase.trackState(
                    fragment.requireActivity().intent,
                    event.state,
                    event.trackingParams,
                )
            }

            is DynamicUIViewEvent.ViewEvent.OnSelectTab -> {
                onSelectTabEvent(event)
            }

            is DynamicUIViewEvent.ViewEvent.PresentScreen -> {
                onPresentScreenViewEvent(event)
            }

            is DynamicUIViewEvent.ViewEvent.PresentPager -> {
                onPresentPagerViewEvent(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnLogin -> {
                consumer.handleLogin(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnLogout -> {
                consumer.handleLogout()
            }

            is DynamicUIViewEvent.ViewEvent.DebugEvent -> {
                onDebugViewEvent(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnDismissScreen -> {
                consumer.handleDismissScreen(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnScreenOptions -> {
                consumer.handleScreenOptions(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnOpenScanner -> {
                onOpenScannerEvent(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnOpenRerouteScreen -> {
                onOpenRerouteScreenEvent(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnScrollToTop -> {
                consumer.handleOnScrollToTop()
            }

            is DynamicUIViewEvent.ViewEvent.OnEditorSwipeActivationThresholdReached -> {
                consumer.handleOnSwipeActivationThresholdReached()
            }

            is DynamicUIViewEvent.ViewEvent.OnOpenChat -> {
                onOpenChatEvent(event)
            }
            is DynamicUIViewEvent.ViewEvent.OnDownloadFullApp -> {
                onDownloadFullAppEvent(event)
            }
            is DynamicUIViewEvent.ViewEvent.OnNotificationPermission -> {
                onNotificationPermissionEvent(event.permissionGranted)
            }

            is DynamicUIViewEvent.ViewEvent.OnSessionInvalid -> {
                onSessionInvalid()
            }

            is DynamicUIViewEvent.ViewEvent.OnShowScreenAnimation -> {
                consumer.handleShowScreenAnimation(event)
            }

            is DynamicUIViewEvent.ViewEvent.OnPresentPreview -> {
                fragment.startActivity(
                    DynamicUIGalleryActivity.createPreviewIntent(
                        context = fragment.requireContext(),
                        imageViewerArguments = DynamicUIGalleryActivity.ImageViewerArguments.CardPreview(
                            presentPreviewAction = event.action,
                        ),
                    ),
                )
            }
            is DynamicUIViewEvent.ViewEvent.OnInAppReviewTrigger -> {
                onInAppReviewTrigger()
            }
            is DynamicUIViewEvent.ViewEvent.OnLaunchPakketGame -> {
                // With no attached activity nothing happens; otherwise the launch runs in a
                // coroutine started through the fragment's `launch`.
                fragment.activity?.let { activity ->
                    // The game is not launched from the instant app
                    if (!com.google.android.gms.common.wrappers.InstantApps.isInstantApp(activity)) fragment.launch {
                        launchPakketGame(fragment = fragment, activity = activity)
                    }
                }
            }

            is DynamicUIViewEvent.ViewEvent.OnShowSnow -> {
                consumer.handleOnShowSnow()
            }
        }

    /**
     * An unsupported tab shows a non-dismissible, non-blocking alert with the generic error string
     * instead of navigating. Any other tab is wrapped in an `IntentAction` with notifications
     * treated as enabled and no pass id, then started as the dynamic UI navigation feature from
     * the activity.
     */
    private fun onSelectTabEvent(tab: DynamicUIViewEvent.ViewEvent.OnSelectTab) {
        if (tab.action.tab == Tab.Unsupported) {
            ElriDexLogger.error(fragment.TAG()) { "Received an unsupported tab" }
            val errorMessage = fragment.requireContext().getString(R.string.DomainAlert_errorMessage)
            consumer.handleAlert(
                alert = DomainAlert.DomainNonBlockingAlert(
                    bodyText = errorMessage,
                    isDismissible = false,
                ),
            )
        } else {
            // The activity, not the fragment's context, is used to build and start the navigation
            // intent.
            val context = fragment.requireActivity()
            val action = IntentActionHandler.IntentAction(
                action = tab.action,
                userHasEnabledNotifications = true,
                registeredPassId = null,
            )
            context.startActivity(FeatureModule.DynamicUINavigation(context, action).get())
        }
    }

    /**
     * Every variant except `App` replaces `startFlow` with the value returned by
     * `fragment.getFlowId` for it before the arguments are used. `App` only routes to an app
     * screen.
     */
    private fun onPresentScreenViewEvent(screen: DynamicUIViewEvent.ViewEvent.PresentScreen) {
        when (screen) {
            is DynamicUIViewEvent.ViewEvent.PresentScreen.App -> {
                fragment.routeToAppScreen(screen.route)
            }

            is DynamicUIViewEvent.ViewEvent.PresentScreen.Modal -> {
                // The modal screen goes through the completed-flow result launcher, so the modal
                // activity's result is delivered back to this fragment's delegate.
                fragment.forActivityResultDelegate.getActivityLauncherForCompletedFlowActionResult.launch(
                    DynamicUIModalActivity.createScreenIntent(
                        fragment.requireContext(),
                        screen.fragmentArguments.copy(startFlow = fragment.getFlowId(screen.fragmentArguments.startFlow)),
                    ),
                )
            }

            is DynamicUIViewEvent.ViewEvent.PresentScreen.Push -> {
                // A plain push keeps `navigateSafe`'s default current-destination check.
                fragment.navigateSafe(
                    DynamicUIFragmentDirections.actionPushScreen(
                        dynamicUiFragmentArguments = screen.fragmentArguments.copy(
                            startFlow = fragment.getFlowId(screen.fragmentArguments.startFlow),
                        ),
                    ),
                )
            }

            is DynamicUIViewEvent.ViewEvent.PresentScreen.Pop -> {
                // The stack is cleared first and the new screen pushed afterwards;
                // `showBackButton` is forced to false because nothing remains to go back to.
                fragment.findNavController().popToRootInclusive()
                // The back stack was just cleared, so the current destination can no longer be checked
                fragment.navigateSafe(
                    directions =
                    DynamicUIFragmentDirections.actionPushScreen(
                        dynamicUiFragmentArguments = screen.fragmentArguments.copy(
                            showBackButton = false,
                            startFlow = fragment.getFlowId(screen.fragmentArguments.startFlow),
                        ),
                    ),
                    checkCurrentDestination = false,
                )
            }
        }
    }

    private fun onPresentPagerViewEvent(pager: DynamicUIViewEvent.ViewEvent.PresentPager) {
        when (pager) {
            is DynamicUIViewEvent.ViewEvent.PresentPager.Modal -> {
                // Unlike the modal screen, the modal pager uses plain `startActivity`, so no
                // result comes back from it.
                fragment.startActivity(
                    DynamicUIModalActivity.createPagerIntent(
                        fragment.requireContext(),
                        pager.pagerArguments.copy(startFlow = fragment.getFlowId(pager.pagerArguments.startFlow)),
                    ),
                )
            }
            is DynamicUIViewEvent.ViewEvent.PresentPager.Pop -> {
                // Same clear-then-push sequence as the screen `Pop` case, with the pager arguments
                // and no back button.
                fragment.findNavController().popToRootInclusive()
                // The back stack was just cleared, so the current destination can no longer be checked
                fragment.navigateSafe(
                    directions =
                    DynamicUIFragmentDirections.actionPushPager(
                        dynamicUiPagerArguments = pager.pagerArguments.copy(
                            showBackButton = false,
                            startFlow = fragment.getFlowId(pager.pagerArguments.startFlow),
                        ),
                    ),
                    checkCurrentDestination = false,
                )
            }
            is DynamicUIViewEvent.ViewEvent.PresentPager.Push -> {
                // A plain pager push keeps the default destination check of `navigateSafe`.
                fragment.navigateSafe(
                    DynamicUIFragmentDirections.actionPushPager(
                        dynamicUiPagerArguments = pager.pagerArguments.copy(
                            startFlow = fragment.getFlowId(pager.pagerArguments.startFlow),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Each debug event opens its own tool. `ShowHttpTraffic` uses Chucker's launch intent; the
     * others are feature-module intents.
     */
    private fun onDebugViewEvent(event: DynamicUIViewEvent.ViewEvent.DebugEvent) {
        when (event) {
            is DynamicUIViewEvent.ViewEvent.DebugEvent.ShowAnalyticsEvents ->
                fragment.startActivity(FeatureModule.DebugAnalytics(fragment.requireContext()).get())
            is DynamicUIViewEvent.ViewEvent.DebugEvent.ShowHttpTraffic ->
                fragment.startActivity(Chucker.getLaunchIntent(fragment.requireContext()))
            is DynamicUIViewEvent.ViewEvent.DebugEvent.ShowTrackingDebugWindow ->
                fragment.startActivity(FeatureModule.TrackingDebug(fragment.requireContext()).get())
            is DynamicUIViewEvent.ViewEvent.DebugEvent.OpenApiScenario ->
                fragment.startActivity(FeatureModule.DebugApiScenario(fragment.requireContext()).get())
        }
    }

    /**
     * The scanner result returns through the barcode-scanner launcher on the fragment's delegate.
     */
    private fun onOpenScannerEvent(scanner: DynamicUIViewEvent.ViewEvent.OnOpenScanner) {
        fragment.forActivityResultDelegate.getActivityLauncherForBarcodeScannerResult.launch(
            FeatureModule.Scanner(fragment.requireContext(), scanner.action).get(),
        )
    }

    /**
     * The reroute screen is opened for a single shipment key. Its result arrives through the
     * refresh-on-completion launcher.
     */
    private fun onOpenRerouteScreenEvent(screen: DynamicUIViewEvent.ViewEvent.OnOpenRerouteScreen) {
        fragment.forActivityResultDelegate.getActivityLauncherForRefreshOnCompletion.launch(
            FeatureModule.Reroute(
                context = fragment.requireContext(),
                shipmentKey = screen.shipmentKey,
            ).get(),
        )
    }

    /**
     * Overwrites the serialized screen arguments under the same key name as the
     * `dynamicUiFragmentArguments` parameter of `actionPushScreen`. When the fragment has no
     * arguments bundle, nothing is stored.
     */
    private fun onUpdateArgs(args: DynamicUIViewEvent.InvariantViewEvent.OnUpdateArgs) =
        fragment.arguments?.putSerializable("dynamicUiFragmentArguments", args.screenArgs)

    /**
     * Opens the chat URL in a custom tab and reports any failure with a long toast instead of
     * letting the exception escape.
     */
    private fun onOpenChatEvent(chat: DynamicUIViewEvent.ViewEvent.OnOpenChat) {
        // A detached fragment returns silently and shows no toast.
        val context = fragment.activity ?: return
        try {
            val uri = Uri.parse(chat.url)
            uri.launchInCustomTabs(context)
        } catch (e: Exception) {
            // An `ActivityNotFoundException`, for example when no app can open the tab, maps to
            // the not-found message. Any other exception, such as one thrown by `Uri.parse`, maps
            // to the general chat error.
            val message = if (e is ActivityNotFoundException) {
                R.string.FullApp_chatNotFound
            } else {
                R.string.FullApp_chatError
            }

            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the Instant Apps install prompt with no post-install intent, the app's instant-app
     * request code and the event's campaign as referrer. It does nothing if the fragment is
     * detached.
     */
    private fun onDownloadFullAppEvent(app: DynamicUIViewEvent.ViewEvent.OnDownloadFullApp) {
        fragment.activity?.let {
            InstantApps.showInstallPrompt(it, null, OnActivityResultRequestCode.InstantApp(), app.campaign)
        }
    }

    /**
     * The callback receives whether notifications may be posted. Below API 33 (`TIRAMISU`) no
     * runtime permission exists, so it gets true; an existing grant also gives true. If no
     * rationale is due, the system request is launched. When a rationale is due, the callback gets
     * false without asking again. Example: on API 34, a first request has no rationale due, so the
     * dialog is shown. After the user has denied once, a rationale is due and the answer is false.
     */
    private fun onNotificationPermissionEvent(function: (Boolean) -> Unit) {
        if (SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            function(true)
        } else if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            function(true)
        } else if (!fragment.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
            // The callback is stored on the delegate before launching because the permission
            // result arrives later and asynchronously through the delegate's launcher; storing it
            // afterwards could miss the answer.
            fragment.forActivityResultDelegate.notificationPermissionCallback = function
            fragment.forActivityResultDelegate.getActivityLauncherForPermissionResult.launch(
                POST_NOTIFICATIONS,
            )
        } else {
            function(false)
        }
    }

    /**
     * Opens the auth session screen in its session-expired mode, and does nothing if the fragment
     * has no context.
     */
    private fun onSessionInvalid() {
        fragment.context?.let {
            fragment.startActivity(
                FeatureModule.AuthSession(
                    it,
                    AuthSessionActivity.Companion.FeatureType.SessionExpired,
                ).get(),
            )
        }
    }

    /**
     * Launches in the fragment's own `coroutineContext` and passes this handler as the event
     * handler for the in-app review.
     */
    private fun onInAppReviewTrigger() = fragment.launch(fragment.coroutineContext) {
        fragment.launchInAppReview(eventHandler = this@DynamicUIEventHandler)
    }
}

/*
 * Turns view events from a dynamic UI screen into Android actions performed on behalf of a
 * DynamicUIFragment. Each event type is matched in a when block and either handled directly
 * through the fragment (starting activities, navigating, launching coroutines) or handed to the
 * consumer for UI-level work such as alerts, dismissal and scrolling. Screen, pager, scanner,
 * reroute and permission requests that need a result go through the fragment's
 * forActivityResultDelegate launchers, so their outcome comes back to the fragment rather than to
 * this handler. No state of its own is kept between events apart from the notification-permission
 * callback stored on that delegate.
 */
package nl.elridex.dynamicui.core.handlers.viewevent

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.chuckerteam.chucker.api.Chucker
import com.google.android.gms.instantapps.InstantApps
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.activity.IntentActionHandler
import nl.elridex.app.activity.OnActivityResultRequestCode
import nl.elridex.app.extensions.popToRootInclusive
import nl.elridex.app.extensions.open
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.FeatureModule.DebugAnalytics
import nl.elridex.app.navigation.FeatureModule.DebugApiScenario
import nl.elridex.app.navigation.FeatureModule.TrackingDebug
import nl.elridex.app.utils.MapUtils
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.utils.animationsEnabled
import nl.elridex.domain.model.Tab
import nl.elridex.dynamicui.DynamicUIGalleryActivity
import nl.elridex.dynamicui.DynamicUIGalleryActivity.ImageViewerArguments
import nl.elridex.dynamicui.DynamicUIModalActivity
import nl.elridex.dynamicui.R
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent.InvariantViewEvent
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent.ViewEvent
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent.ViewEvent.DebugEvent.OpenApiScenario
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent.ViewEvent.DebugEvent.ShowAnalyticsEvents
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent.ViewEvent.DebugEvent.ShowHttpTraffic
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent.ViewEvent.DebugEvent.ShowTrackingDebugWindow
import nl.elridex.dynamicui.extension.getFlowId
import nl.elridex.dynamicui.extension.navigateSafe
import nl.elridex.dynamicui.extension.completeFlow
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragmentDirections
import nl.elridex.dynamicui.navigation.routeToAppScreen

/**
 * Bridges one fragment and its consumer; both are fixed at construction, so each handler instance
 * serves a single fragment for its lifetime.
 */
@Suppress("LargeClass")
class DynamicUIEventHandler(
    internal val fragment: DynamicUIFragment,
    private val consumer: DynamicUIViewEventHandlerImplementer,
) {

    /**
     * Handles events that every screen must support. Inside with(fragment), bare members such as
     * activity and analyticsUseCase resolve on the fragment; the nullable Unit result is null when
     * onUpdateArgs finds no arguments bundle.
     */
    fun onInvariantViewEvent(event: InvariantViewEvent): Unit? = with(fragment) {
        when (event) {
            is InvariantViewEvent.OnOpenUri -> {
                // Reads the activity property once, so the null check and the call below use the
                // same value even if the fragment detaches in between.
                val activity = activity
                if (activity != null) {
                    event.uri.open(
                        context = activity,
                        analyticsUseCase = analyticsUseCase,
                    )
                } else {
                    // The ActivityNotFoundException is created only to give the log entry a
                    // throwable; nothing is thrown, so the URI is silently dropped when the
                    // fragment is detached.
                    ElriDexLogger.error(
                        tag = this.TAG(),
                        throwable = ActivityNotFoundException(),
                    ) {
                        "Unable to handle InvariantViewEvent.OnOpenUri because the fragment is not attached to an activity"
                    }
                }
            }

            is InvariantViewEvent.OnUpdateArgs -> onUpdateArgs(event)
        }
    }

    /**
     * Dispatches every ViewEvent and returns whatever the chosen branch yields, hence Any?.
     * Branches that call requireContext or requireActivity throw IllegalStateException when the
     * fragment is detached, while branches such as the accessibility announcement or the
     * instant-app prompt check for null and do nothing instead.
     */
    fun onViewEvent(event: ViewEvent): Any? = with(fragment) {
        when (event) {
            is ViewEvent.OnAccessibilityAnnounce -> {
                // A fragment without a view skips the announcement rather than failing.
                view?.announceForAccessibility(event.message)
            }
            is ViewEvent.OnAlert -> consumer.handleAlert(event.alert)
            is ViewEvent.OnPresentActions -> consumer.handlePresentActions(event)
            is ViewEvent.OnCompleteFlow -> completeFlow(event.afterCompleteFlowAction)
            is ViewEvent.OnCopyText -> consumer.handleCopyText(event.text, event.onCopyMessage)
            is ViewEvent.OnShareIntent -> consumer.handleShareIntent(event)
            is ViewEvent.OnOpenGallery -> startActivity(
                DynamicUIGalleryActivity.createPreviewIntent(
                    context = requireContext(),
                    ImageViewerArguments.SingleImage(
                        image = event.image,
                    ),
                ),
            )
            is ViewEvent.OnAddToCalendar -> startActivity(event.intent)
            is ViewEvent.OnOpenMaps -> MapUtils.openMapDirections(requireContext(), event.destination)
            is ViewEvent.OnQualtricsForm -> launch(
                block = DynamicUIEventHandlerOnViewEventClosure1x1(this, event),
            )
            is ViewEvent.OnQualtricsEvent -> launch(
                block = DynamicUIEventHandlerOnViewEventClosure1x2(this, event),
            )
            is ViewEvent.OnTrackState -> analyticsUseCase.trackState(
                intent = requireActivity().intent,
                stateName = event.state,
                values = event.trackingParams,
            )

            is ViewEvent.OnSelectTab -> onSelectTabEvent(event)
            is ViewEvent.PresentScreen -> onPresentScreenViewEvent(event)
            is ViewEvent.PresentPager -> onPresentPagerViewEvent(event)
            is ViewEvent.OnLogin -> startActivity(
                AuthenticationActivity.createAuthenticationStartIntent(requireContext(), event.params),
            )
            is ViewEvent.DebugEvent -> onDebugViewEvent(event)
            is ViewEvent.OnDismissScreen -> consumer.handleDismissScreen(event)
            is ViewEvent.OnScreenOptions -> consumer.handleScreenOptions(event)
            is ViewEvent.OnOpenScanner -> onOpenScannerEvent(event)
            is ViewEvent.OnOpenRerouteScreen -> onOpenRerouteScreenEvent(event)
            is ViewEvent.OnScrollToTop -> consumer.handleOnScrollToTop()
            is ViewEvent.OnEditorSwipeActivationThresholdReached -> {
                consumer.handleOnSwipeActivationThresholdReached()
            }

            is ViewEvent.OnOpenChat -> onOpenChatEvent(event)
            is ViewEvent.OnDownloadFullApp -> onDownloadFullAppEvent(event)
            is ViewEvent.OnNotificationPermission -> onNotificationPermissionEvent(event.permissionGranted)
            is ViewEvent.OnSessionInvalid -> onSessionInvalid()
            is ViewEvent.OnShowScreenAnimation -> {
                // A null view or context makes the comparison false, so the animation is skipped
                // both when animations are disabled and when no view exists.
                if (view?.context?.animationsEnabled() == true) {
                    consumer.handleShowScreenAnimation(event)
                }
            }
            is ViewEvent.OnPresentPreview -> startActivity(
                DynamicUIGalleryActivity.createPreviewIntent(
                    context = requireContext(),
                    ImageViewerArguments.CardPreview(event.action),
                ),
            )
            is ViewEvent.OnInAppReviewTrigger -> onInAppReviewTrigger()
            is ViewEvent.OnLaunchPakketGame -> {
                // Captured once so the instant-app check and the launched block refer to the same
                // activity.
                val currentActivity = activity

                currentActivity?.let {
                    // Fully qualified because the imported InstantApps name refers to the instant
                    // apps client used for the install prompt, a different class.
                    val isInstantApp = com.google.android.gms.common.wrappers.InstantApps
                        .isInstantApp(currentActivity)
                    // The game coroutine starts only in an installed app; inside an instant app,
                    // or with no activity attached, the event does nothing.
                    if (!isInstantApp) {
                        launch(
                            block = DynamicUIEventHandlerOnViewEventClosure1x3x1(this, currentActivity),
                        )
                    }
                }
            }

            is ViewEvent.OnShowSnow -> consumer.handleOnShowSnow()
        }
    }

    /**
     * Passes the fragment's own coroutineContext explicitly and returns the Job, so the review
     * flow runs in the fragment's scope and can be cancelled with it.
     */
    private fun onInAppReviewTrigger(): Job = fragment.launch(
        fragment.coroutineContext,
        block = DynamicUIEventHandlerOnInAppReviewTriggerClosure1x1(fragment, this),
    )

    /**
     * Switches tabs by starting the app's navigation activity with the tab action. An unsupported
     * tab never navigates: it is logged and the user sees a generic, non-retryable request error.
     */
    private fun onSelectTabEvent(tab: ViewEvent.OnSelectTab) = with(fragment) {
        when (tab.action.tab) {
            Tab.Unsupported -> {
                ElriDexLogger.error(tag = this.TAG()) { "Received an unsupported tab" }
                consumer.handleAlert(
                    DomainAlert.DomainNonBlockingAlert(
                        description = requireContext().getString(R.string.common_request_error),
                        canRetry = false,
                    ),
                )
            }
            else -> requireActivity().startActivity(
                FeatureModule.DynamicUINavigation(
                    requireActivity(),
                    IntentActionHandler.IntentAction(tab.action, true, null),
                ).get(),
            )
        }
    }

    /**
     * Every variant rebuilds its fragment arguments with a flowId taken from getFlowId(startFlow)
     * before presenting. App routes hand off to the activity, Modal opens a separate activity
     * through the completed-flow result launcher so the outcome is reported back, and Push and Pop
     * use in-fragment navigation.
     */
    private fun onPresentScreenViewEvent(screen: ViewEvent.PresentScreen): Unit = with(fragment) {
        when (screen) {
            is ViewEvent.PresentScreen.App -> requireActivity().routeToAppScreen(screen.route)
            is ViewEvent.PresentScreen.Modal -> forActivityResultDelegate
                .getActivityLauncherForCompletedFlowActionResult
                .launch(
                    DynamicUIModalActivity.createScreenIntent(
                        context = requireContext(),
                        fragmentArguments = screen.fragmentArguments.copy(
                            flowId = getFlowId(screen.fragmentArguments.startFlow),
                        ),
                    ),
                )
            is ViewEvent.PresentScreen.Push -> navigateSafe(
                DynamicUIFragmentDirections.actionPushScreen(
                    screen.fragmentArguments.copy(flowId = getFlowId(screen.fragmentArguments.startFlow)),
                ),
            )
            is ViewEvent.PresentScreen.Pop -> {
                // Pops back to the initial navigation fragment, inclusively
                findNavController().popToRootInclusive()

                // The pushed screen becomes the new root; the push animation is skipped to avoid
                // animating over the cleared stack.
                navigateSafe(
                    DynamicUIFragmentDirections.actionPushScreen(
                        screen.fragmentArguments.copy(
                            flowId = getFlowId(screen.fragmentArguments.startFlow),
                        ),
                    ),
                    addSharedElementTransition = false,
                )
            }
        }
    }

    /**
     * Same routing as for screens, except that a modal pager is started with plain startActivity,
     * so no result comes back to this fragment.
     */
    private fun onPresentPagerViewEvent(pager: ViewEvent.PresentPager) = with(fragment) {
        when (pager) {
            is ViewEvent.PresentPager.Modal -> startActivity(
                DynamicUIModalActivity.createPagerIntent(
                    context = requireContext(),
                    pagerArgs = pager.pagerArguments.copy(
                        flowId = getFlowId(pager.pagerArguments.startFlow),
                    ),
                ),
            )
            is ViewEvent.PresentPager.Push -> navigateSafe(
                DynamicUIFragmentDirections.actionPushPager(
                    pager.pagerArguments.copy(
                        flowId = getFlowId(pager.pagerArguments.startFlow),
                    ),
                ),
            )
            is ViewEvent.PresentPager.Pop -> {
                // The stack is cleared before the push so that the newly pushed pager ends up as
                // the root.
                findNavController().popToRootInclusive()

                // As with a popped screen, the new root pager is pushed without animation.
                navigateSafe(
                    DynamicUIFragmentDirections.actionPushPager(
                        pager.pagerArguments.copy(
                            flowId = getFlowId(pager.pagerArguments.startFlow),
                        ),
                    ),
                    addSharedElementTransition = false,
                )
            }
        }
    }

    /**
     * The debug events are singletons, so each branch matches by equality and opens the
     * corresponding debug screen; the HTTP traffic branch uses Chucker's own launch intent.
     */
    private fun onDebugViewEvent(event: ViewEvent.DebugEvent) = with(fragment) {
        when (event) {
            OpenApiScenario -> startActivity(
                DebugApiScenario(requireContext()).get(),
            )
            ShowAnalyticsEvents -> startActivity(
                DebugAnalytics(requireContext()).get(),
            )
            ShowHttpTraffic -> startActivity(
                Chucker.getLaunchIntent(requireContext()),
            )
            ShowTrackingDebugWindow -> startActivity(
                TrackingDebug(requireContext()).get(),
            )
        }
    }

    /**
     * Shows the Play install prompt for the full app with no post-install intent, the app's
     * instant-app request code and the event's campaign as referrer; nothing happens when no
     * activity is attached.
     */
    private fun onDownloadFullAppEvent(app: ViewEvent.OnDownloadFullApp): Unit = with(fragment) {
        activity?.let { currentActivity ->
            InstantApps.showInstallPrompt(
                currentActivity,
                null,
                OnActivityResultRequestCode.InstantApp(),
                app.campaign,
            )
        }
    }

    /**
     * The chat URL string is parsed into a Uri and passed with the required activity to the
     * fragment's chat session manager.
     */
    private fun onOpenChatEvent(chat: ViewEvent.OnOpenChat) = with(fragment) {
        chatSessionManager.startChatSession(
            activity = requireActivity(),
            uri = Uri.parse(chat.url)
                .buildUpon()
                .build(),
        )
    }

    /**
     * Uses the refresh-on-completion launcher, so the fragment is notified when the reroute screen
     * finishes; only the raw value of the shipment key is passed on.
     */
    private fun onOpenRerouteScreenEvent(screen: ViewEvent.OnOpenRerouteScreen) = with(fragment) {
        forActivityResultDelegate.getActivityLauncherForRefreshOnCompletion.launch(
            FeatureModule.Reroute(requireContext(), screen.shipmentKey.value).get(),
        )
    }

    /**
     * The scanner result returns through the barcode scanner launcher of the delegate, not through
     * this handler.
     */
    private fun onOpenScannerEvent(scanner: ViewEvent.OnOpenScanner) = with(fragment) {
        forActivityResultDelegate.getActivityLauncherForBarcodeScannerResult.launch(
            FeatureModule.Scanner(requireContext(), scanner.action).get(),
        )
    }

    /**
     * Uses the nullable context rather than requireContext, so a detached fragment ignores the
     * event instead of crashing.
     */
    private fun onSessionInvalid() {
        fragment.context?.let {
            fragment.startActivity(FeatureModule.AuthSession(it).get())
        }
    }

    /**
     * Reports through the callback whether notifications may be posted. Below Android 13 there is
     * no runtime notification permission, so the answer is always true there.
     */
    private fun onNotificationPermissionEvent(function: (Boolean) -> Unit) = with(fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            function(true)
        } else {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Already granted: answers immediately without showing any system dialog.
                    function(true)
                }
                // When the system says a rationale should be shown, the callback gets false and no
                // request is made, leaving the caller to explain first.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    function(false)
                }
                else -> {
                    // The callback must be stored before launching, because the permission result
                    // is delivered to the delegate, which needs it at that point; it replaces any
                    // callback stored earlier.
                    forActivityResultDelegate.notificationPermissionCallback = function
                    forActivityResultDelegate.getActivityLauncherForPermissionResult.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Overwrites the serialized screen arguments in the fragment's existing bundle; if the
     * fragment has no arguments bundle, nothing is stored and the call yields null.
     */
    private fun onUpdateArgs(args: InvariantViewEvent.OnUpdateArgs) = fragment.arguments?.putSerializable(
        "dynamicUiFragmentArguments",
        args.screenArgs,
    )
}

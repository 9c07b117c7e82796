/*
 * Puts the analytics, survey and in-app event services behind one object and loads their
 * implementation from an on-demand module only after analytics consent is given. Most tracking and
 * event calls go through launchIfAllowed. It starts a coroutine on this object's own scope, checks
 * consent, loads the module through isConsentGiven and loadAnalyticsService when needed, and then
 * forwards the call. Calls that are not wrapped go straight to analyticsService and do nothing
 * while it is null. Shared state is the loaded service, a deferred that lets callers wait for a
 * load in progress, and a deferred that shares one visitor id request.
 */
package nl.elridex.app.tracking.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.wrappers.InstantApps
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.lorrovia.LorroviaService
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.app.tracking.analytics.qualtrics.QualtricsClientInterface
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.tracking.OpenTrackingParam
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.SideEffect
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase
import kotlin.coroutines.CoroutineContext

/**
 * Delegates analytics calls to the dynamically loaded analytics service once tracking consent is given.
 */
class AnalyticsUseCase(
    private val application: ElriDexApplication,
    private val getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase,
    private val getPrivacyConsentFlowUseCase: GetPrivacyConsentFlowUseCase,
) : AdobeAnalyticsInterface, QualtricsClientInterface, LorroviaService, CoroutineScope {

    /**
     * Null until loadAnalyticsService gets a provider. Every forwarding call reaches the service
     * through safe calls, so while this is null those calls do nothing.
     */
    private var analyticsService: AnalyticsServiceInterface? = null

    /**
     * Holds the pending or completed visitor id request shared by getVisitorIdAsync(). It is null
     * when no request has started, or when the last one failed and was cleared.
     */
    private var visitorIdDeferred: CompletableDeferred<String>? = null
    /**
     * Created at the start of each load and completed whether the load succeeds or fails, so
     * callers of isConsentGiven that wait on it always resume.
     */
    private var initializationDeferred: CompletableDeferred<Unit>? = null

    /**
     * Parent of every coroutine launched here; nothing shown cancels it, so launched work lives as
     * long as this object.
     */
    private val job: CompletableJob = Job()
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        AnalyticsUseCaseSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this)

    /**
     * Work launched from this scope runs on the default dispatcher. An exception it throws goes to
     * the handler above, not back to the caller.
     */
    override val coroutineContext: CoroutineContext =
        ElriDexDispatchers.Default + job + coroutineExceptionHandler

    init {
        // Only emissions that differ from the previous one pass. Each one re-reads the analytics
        // category, so a change in another category re-sends the analytics value. The update is
        // dropped if the service is not loaded yet.
        getPrivacyConsentFlowUseCase()
            .distinctUntilChanged()
            .onEach {
                this.updateOptInStatus(getHasGivenTrackingConsentUseCase(TrackingConsentCategory.ANALYTICS))
            }
            .launchIn(this)
    }

    /**
     * The caller returns at once. Block runs only if consent is given and the module could be
     * loaded; otherwise it is skipped without notice.
     */
    private fun launchIfAllowed(block: suspend () -> Unit) {
        launch {
            if (isConsentGiven()) {
                block()
            }
        }
    }

    /**
     * Waits for the shared visitor id request. Function receives null when consent is missing or
     * the id cannot be obtained.
     */
    suspend fun <T> withOptionalVisitorId(function: (String?) -> T): T =
        function(getVisitorIdAsync())

    /**
     * Not consent-checked and never triggers loading; it only reaches a service that is already
     * loaded.
     */
    override fun updateOptInStatus(optedIn: Boolean) {
        analyticsService?.adobe()?.updateOptInStatus(optedIn)
    }

    override fun getVisitorId(callback: (String) -> Unit) {
        launchIfAllowed {
            analyticsService?.adobe()?.getVisitorId(callback)
        }
    }

    override fun processInstallReferrer(context: Context) {
        launchIfAllowed {
            analyticsService?.adobe()?.processInstallReferrer(context)
        }
    }

    /**
     * Like updateOptInStatus, these lifecycle calls go straight to the service and are ignored
     * until a consent-checked call has loaded it.
     */
    override fun collectLifecycleData(activity: Activity) {
        analyticsService?.adobe()?.collectLifecycleData(activity)
    }

    override fun pauseCollectLifecycleData() {
        analyticsService?.adobe()?.pauseCollectLifecycleData()
    }

    /** The app's settings state, tracked again after the user changed a setting (notifications). */
    fun trackSettingsState() = trackState(null, AnalyticsKey.AppInstellingen)

    /**
     * Forwards the key's string value and turns the vararg array into a list. For example,
     * trackState(null, AnalyticsKey.AppInstellingen) sends that key's value with an empty
     * parameter list.
     */
    fun trackState(
        intent: Intent?,
        stateName: AnalyticsKey,
        vararg values: OpenTrackingParam<*>
    ) {
        launchIfAllowed {
            analyticsService?.adobe()?.trackState(
                intent = intent,
                stateName = stateName.value,
                values = values.filterNotNull(),
            )
        }
    }

    override fun trackState(
        intent: Intent?,
        stateName: String,
        values: List<OpenTrackingParam<*>>
    ) {
        launchIfAllowed {
            analyticsService?.adobe()?.trackState(
                intent = intent,
                stateName = stateName,
                values = values,
            )
        }
    }

    override fun setListener(analyticsListener: AnalyticsListener) {
        analyticsService?.adobe()?.setListener(analyticsListener)
    }

    /**
     * Although this function suspends, it returns without waiting for callback, because the work
     * is launched on this object's scope.
     */
    override suspend fun getVisitorIdAsync(callback: suspend (String) -> Unit) {
        launchIfAllowed {
            analyticsService?.adobe()?.getVisitorIdAsync(callback)
        }
    }

    fun trackAction(
        actionName: AnalyticsKey,
        vararg values: OpenTrackingParam<*>
    ) {
        launchIfAllowed {
            analyticsService?.adobe()?.trackAction(
                actionName = actionName.value,
                values = values.filterNotNull(),
            )
        }
    }

    override fun trackAction(
        actionName: String,
        contextData: Map<String, String>
    ) {
        launchIfAllowed {
            analyticsService?.adobe()?.trackAction(
                actionName = actionName,
                contextData = contextData,
            )
        }
    }

    override fun trackAction(actionName: String, values: List<OpenTrackingParam<*>>) {
        launchIfAllowed {
            analyticsService?.adobe()?.trackAction(
                actionName = actionName,
                values = values,
            )
        }
    }

    /**
     * Returns before the project is evaluated, because the call is launched rather than awaited.
     * The same holds for presentSurvey.
     */
    override suspend fun evaluateProject(activity: Activity, project: SideEffect.QualtricsEvaluateProject) {
        launchIfAllowed {
            analyticsService?.qualtrics()?.evaluateProject(activity, project)
        }
    }

    override suspend fun presentSurvey(activity: Activity, survey: Action.QualtricsPresentSurvey) {
        launchIfAllowed {
            analyticsService?.qualtrics()?.presentSurvey(activity, survey)
        }
    }

    override fun triggerEvent(context: Context, event: LorroviaEvent, variables: Map<String, String>?) {
        launchIfAllowed {
            analyticsService?.lorrovia()?.triggerEvent(context, event, variables)
        }
    }

    override fun triggerEvent(context: Context, event: SideEffect.LorroviaSendEvent) {
        launchIfAllowed {
            analyticsService?.lorrovia()?.triggerEvent(context, event)
        }
    }

    /**
     * Unlike the other event calls, this runs in the caller's coroutine. It suspends until consent
     * is checked, the module is loaded and the event has been forwarded.
     */
    override suspend fun triggerEventSynchronized(context: Context, event: LorroviaEvent, variables: Map<String, String>?) {
        if (isConsentGiven()) {
            analyticsService?.lorrovia()?.triggerEventSynchronized(context, event, variables)
        }
    }

    /**
     * Not consent-checked. The fragment manager is handed over only if the service is already
     * loaded; otherwise it is dropped.
     */
    override fun updateFragmentManager(fragmentManager: FragmentManager) {
        analyticsService?.lorrovia()?.updateFragmentManager(fragmentManager)
    }

    override fun dismissBottomSheet() {
        analyticsService?.qualtrics()?.dismissBottomSheet()
    }

    override fun onNpsResult(score: Int) {
        analyticsService?.qualtrics()?.onNpsResult(score)
    }

    /**
     * Evaluated on every read, so a collector that read it before the module loaded keeps the
     * single-value Idle flow.
     */
    override val bottomSheetStateFlow: Flow<QualtricsClientInterface.BottomSheetState>
        get() = analyticsService?.qualtrics()?.bottomSheetStateFlow
            ?: flowOf(QualtricsClientInterface.BottomSheetState.Idle)

    // Shares a single visitor id request between callers; yields null when it cannot be resolved.
    private suspend fun getVisitorIdAsync(): String? {
        val current = visitorIdDeferred
        return try {
            // Callers arriving while a request is pending, or after it produced a value, reuse the
            // stored deferred; a failure is shared with those waiting and then cleared.
            if (current != null) {
                current.await()
            } else {
                val deferred = CompletableDeferred<String>()
                visitorIdDeferred = deferred
                // Without consent the request fails here and the catch turns it into null; with it,
                // the analytics module is loaded first if no call has loaded it yet.
                isConsentGiven().takeIf { it } ?: throw IllegalStateException()
                val aai = analyticsService?.adobe() ?: throw IllegalStateException()

                // The service's callback completes the deferred. Until it fires, the starting
                // caller and every later caller stay suspended on await.
                aai.getVisitorId {
                    deferred.complete(it)
                }

                deferred.await()
            }
        } catch (exception: Throwable) {
            // Current is null for the caller that started the request, so the deferred that caller
            // stored is used instead.
            val failed = current ?: visitorIdDeferred
            failed?.completeExceptionally(exception)
            // Cleared once failed so that a later request, for instance after consent is given,
            // starts over.
            if (failed?.isCancelled == true && visitorIdDeferred === failed) visitorIdDeferred = null
            null
        }
    }

    /**
     * Consent is checked on every call, so withdrawing it stops forwarding even after the module
     * has been loaded.
     */
    private suspend fun isConsentGiven(): Boolean {
        if (!getHasGivenTrackingConsentUseCase(TrackingConsentCategory.ANALYTICS)) {
            return false
        }

        // Once another caller has created the deferred, this waits for that load to finish instead
        // of starting a second one.
        initializationDeferred?.let { deferred ->
            if (deferred.isActive) {
                deferred.await()
            }
        }

        if (analyticsService != null) {
            return true
        }

        // Each call that finds no service tries loading again, including after an earlier failure.
        return loadAnalyticsService()
    }

    private suspend fun loadAnalyticsService(): Boolean {
        // Instant apps never load the module. Every consent-checked call returns false there, and
        // no deferred is created.
        if (InstantApps.isInstantApp(application)) {
            return false
        }
        initializationDeferred = CompletableDeferred()
        return try {
            val analyticsProvider: AnalyticsProviderInterface? =
                SplitInstallLoader(context = application)
                    .installAnalyticsModule()
            analyticsService = analyticsProvider?.getAnalyticsService(application)
            initializationDeferred?.complete(Unit)
            // Reports true even when no provider was returned. AnalyticsService then stays null,
            // forwarded calls do nothing, and the next consent check tries loading again.
            true
        } catch (exception: Throwable) {
            // A load failure is logged and reported as false, so the pending call is skipped
            // rather than throwing.
            ElriDexLogger.error(TAG(), exception) { "Failed to load analytics service: ${exception.message}" }
            initializationDeferred?.complete(Unit)
            false
        }
    }
}

/*
 * Keeps home-screen shipment widgets current in two ways. WorkManager requests run
 * ShipmentWidgetUpdateWorker hourly, or once on demand, and only while a network is connected.
 * Coroutine collectors on the refresh-tag and language flows redraw the widgets directly through
 * updateWidgets. The shared job list holds those collectors. observeUpdateWidgetRequests empties
 * it before starting new ones, so repeated calls replace the old collectors instead of adding
 * more.
 */
package nl.elridex.features.shipment.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.app.ElriDexApplication
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.refresh.RefreshTag

/**
 * Handles scheduling of periodic updates.
 */
object ShipmentWidgetUpdater {

    /**
     * Exponential backoff: the 10-second delay set on each request grows with every retry.
     */
    private val BACKOFF_POLICY = BackoffPolicy.EXPONENTIAL

    /**
     * Collectors launched in GlobalScope are never cancelled by that scope, so they run until
     * stopObservingUpdateWidgetRequests cancels the jobs kept here.
     */
    private val updateWidgetRequestsObserverJob = mutableListOf<Job>()

    /**
     * Unregister the periodic updates worker.
     */
    fun cancelPeriodicUpdates(context: Context) {
        // Cancels only the periodic work scheduled under this name; the one-time request uses a
        // different unique name and stays queued.
        WorkManager.getInstance(context).cancelUniqueWork("WORK_UPDATE_ALL_WIDGETS")
    }

    fun getWidgetUpdaterDependencies(context: Context): WidgetUpdaterDependencies {
        // The cast throws ClassCastException if the application object is not an
        // ElriDexApplication.
        val applicationContext = context.applicationContext as ElriDexApplication
        val thisWidget = ComponentName(applicationContext, ShipmentWidgetProvider::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // Lists the ids of every placed instance of ShipmentWidgetProvider, or an empty array when
        // none are placed.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
        return WidgetUpdaterDependencies(applicationContext, appWidgetIds, appWidgetManager)
    }

    fun numWidgetsEnabled(applicationContext: Context): Int {
        val applicationContextApp = applicationContext as ElriDexApplication
        val thisWidget = ComponentName(applicationContextApp, ShipmentWidgetProvider::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContextApp)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

        // Returns 0 when the user has placed no widget.
        return appWidgetIds.size
    }

    fun observeUpdateWidgetRequests(context: Context) {
        val application = context.applicationContext as ElriDexApplication
        val refreshTagFlowUsecase = application.appComponent.refreshTagsFlowUseCase
        val languageSelectionUsecase = application.appComponent.languageSelectionFlowUseCase
        // Cancels any earlier collectors first, so calling this twice does not redraw each widget
        // twice per emission.
        stopObservingUpdateWidgetRequests()
        updateWidgetRequestsObserverJob.add(
            refreshTagFlowUsecase()
                .onEach { tags ->
                    if (tags.isEmpty()) {
                        // An empty tag set triggers no redraw.
                        return@onEach
                    }
                    // Any one of these three tags triggers a redraw; other tags in the same set
                    // are ignored.
                    if (
                        tags.contains(RefreshTag.AppEnteredForeGround()) ||
                        tags.contains(RefreshTag.AppEnterBackground()) ||
                        tags.contains(RefreshTag.ShipmentsChanged())
                    ) {
                        // Widget ids are read again on each emission, so widgets placed after
                        // observing began are still updated.
                        val dependencies = getWidgetUpdaterDependencies(context.applicationContext)
                        updateWidgets(
                            context = context,
                            appWidgetIds = dependencies.appWidgetIds,
                            appWidgetManager = dependencies.appWidgetManager,
                        )
                    }
                }
                .launchIn(GlobalScope),
        )

        updateWidgetRequestsObserverJob.add(
            languageSelectionUsecase()
                .onEach {
                    // Every language emission redraws, whatever its value; force keeps its default
                    // of true, so missing data still produces a view state.
                    val dependencies = getWidgetUpdaterDependencies(context.applicationContext)
                    updateWidgets(
                        context = context,
                        appWidgetIds = dependencies.appWidgetIds,
                        appWidgetManager = dependencies.appWidgetManager,
                    )
                }
                .launchIn(GlobalScope)
        )
    }

    fun scheduleOneTimeUpdate(context: Context) {
        // REPLACE drops any pending one-time request and queues this one, so rapid calls collapse
        // into a single run.
        val request = OneTimeWorkRequestBuilder<ShipmentWidgetUpdateWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BACKOFF_POLICY, 10000L, TimeUnit.MILLISECONDS)
            .build()
        ElriDexLogger.debug(TAG()) { "Scheduling one-time widgets update" }
        WorkManager.getInstance(context).enqueueUniqueWork(
            "WORK_UPDATE_ALL_WIDGETS_ONE_TIME",
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }

    /**
     * Register the periodic updates worker.
     */
    fun schedulePeriodicUpdates(context: Context) {
        // KEEP leaves an existing schedule untouched, so repeated calls do not restart the
        // 60-minute interval.
        val request = PeriodicWorkRequestBuilder<ShipmentWidgetUpdateWorker>(60L, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BACKOFF_POLICY, 10000L, TimeUnit.MILLISECONDS)
            .build()
        ElriDexLogger.debug(TAG()) { "Scheduling periodic widgets update" }
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("WORK_UPDATE_ALL_WIDGETS", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun stopObservingUpdateWidgetRequests() {
        updateWidgetRequestsObserverJob.forEach {
            it.cancel()
        }
        // Clears the list after cancelling so that it holds only live collectors.
        updateWidgetRequestsObserverJob.clear()
    }

    /**
     * Updates all given widgets with the current shipment widget data.
     *
     * @param context Can be any context.
     * It's only used to retrieve the Application instance, not to perform UI operations.
     * @param appWidgetIds [IntArray] of appWidgetId for this context.
     * @param appWidgetManager [AppWidgetManager] to update widget
     * @param force when false, the widgets are left untouched if no widget data is available.
     * @return false if the widgets were not updated or show an error state.
     */
    @Suppress("ReturnCount")
    suspend fun updateWidgets(
        context: Context,
        appWidgetIds: IntArray,
        appWidgetManager: AppWidgetManager,
        force: Boolean = true,
    ): Boolean {
        ElriDexLogger.debug(TAG()) { "Shipment Widget is being updated..." }

        if (appWidgetIds.isEmpty()) {
            // With no widgets placed there is nothing to draw, and this counts as success.
            return true
        }

        val applicationContext = context.applicationContext as ElriDexApplication
        val widgetModel = applicationContext.appComponent.shipmentWidgetUseCase()

        // With force false and no data, the widgets keep their current content; with force true,
        // the null model is still mapped and drawn.
        if (widgetModel == null && !force) {
            return false
        }

        // The model is loaded and mapped once, and the same view state goes to every widget id.
        val viewState = ShipmentWidgetMapperKt.toViewState(widgetModel)
        for (appWidgetId in appWidgetIds) {
            ShipmentWidget.updateWidget(
                context = applicationContext,
                appWidgetManager = appWidgetManager,
                appWidgetId = appWidgetId,
                viewState = viewState,
            )
        }

        // Returns true unless the mapped state is Error, so a forced update without data can still
        // report false.
        return viewState !is ShipmentWidget.ViewState.Error
    }
}

/*
 * Runs as a coroutine WorkManager job. It asks ShipmentWidgetUpdater for the widget ids and the
 * manager, has the updater redraw those widgets, and turns the boolean result into a work result.
 */
package nl.elridex.features.shipment.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Redraws every placed shipment widget with freshly fetched widget data; a failed update is
 * retried with the backoff set by [ShipmentWidgetUpdater].
 */
class ShipmentWidgetUpdateWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val dependencies = ShipmentWidgetUpdater.getWidgetUpdaterDependencies(applicationContext)
        val updated = ShipmentWidgetUpdater.updateWidgets(
            context = applicationContext,
            appWidgetIds = dependencies.appWidgetIds,
            appWidgetManager = dependencies.appWidgetManager,
        )
        // false means the redraw failed. retry lets WorkManager run the job again later instead of
        // reporting failure.
        return if (updated) Result.success() else Result.retry()
    }
}

/*
 * Connects the widget's lifecycle callbacks to ShipmentWidgetUpdater. Each system update request
 * queues one immediate update, whatever ids it names. The first placed widget starts periodic
 * updates and the observation of update requests, and removing the last widget stops both.
 */
package nl.elridex.features.shipment.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * The home screen widget. Updates run in [ShipmentWidgetUpdateWorker]; placing the first widget
 * starts the periodic updates and removing the last one stops them.
 */
class ShipmentWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        ShipmentWidgetUpdater.scheduleOneTimeUpdate(context)
    }

    override fun onEnabled(context: Context) {
        ShipmentWidgetUpdater.schedulePeriodicUpdates(context)
        ShipmentWidgetUpdater.observeUpdateWidgetRequests(context)
    }

    override fun onDisabled(context: Context) {
        ShipmentWidgetUpdater.cancelPeriodicUpdates(context)
        ShipmentWidgetUpdater.stopObservingUpdateWidgetRequests()
    }
}

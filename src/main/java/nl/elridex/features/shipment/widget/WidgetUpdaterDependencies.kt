/*
 * Bundles the application context, shipment widget ids and widget manager needed for redraws.
 */
package nl.elridex.features.shipment.widget

import android.appwidget.AppWidgetManager
import android.content.Context

data class WidgetUpdaterDependencies(
    val context: Context,
    val appWidgetIds: IntArray,
    val appWidgetManager: AppWidgetManager
)

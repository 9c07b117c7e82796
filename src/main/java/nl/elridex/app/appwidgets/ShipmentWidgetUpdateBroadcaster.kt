/*
 * Implements WidgetUpdateListener, holding a Context, with an empty class body.
 */
package nl.elridex.app.appwidgets

import android.content.Context

class ShipmentWidgetUpdateBroadcaster(private val context: Context) : WidgetUpdateListener {

}

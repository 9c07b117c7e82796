/*
 * Shows an information screen about the shipment home-screen widget and, where the launcher can
 * pin widgets, turns it into an add-widget screen. onCreate checks the API level and pin support
 * before calling setPinAppWidgetSupportedView, which swaps in the pinnable title and text, shows
 * the button and wires its click. A click builds a preview and a success broadcast on the IO
 * dispatcher, then asks the system to pin ShipmentWidgetProvider. It also logs an analytics
 * action.
 */
package nl.elridex.features.shipment.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.annotation.RequiresApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.tpp.mobile.android.features.R

class ShipmentWidgetInformationActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int
        get() = R.layout.activity_shipment_widget_information

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pin support exists only from API 26. Below that, or when the launcher cannot pin, the
        // layout's default text stays and the button is never wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                setPinAppWidgetSupportedView()
            }
        }
    }

    /**
     * Looked up again on each access; it is not cached.
     */
    val appWidgetManager: AppWidgetManager
        get() = getSystemService(AppWidgetManager::class.java)

    @RequiresApi(Build.VERSION_CODES.O)
    fun setPinAppWidgetSupportedView() {
        findViewById<TextView>(id.shipment_widget_information_title).text = getString(R.string.shipment_widget_information_title_pinnable)
        findViewById<TextView>(id.shipment_widget_information_text).text = getString(R.string.shipment_widget_information_text_pinnable)
        findViewById<Button>(id.add_widget_button).setVisible(true)
        val myProvider = ComponentName(this, ShipmentWidgetProvider::class.java)
        findViewById<Button>(id.add_widget_button).setOnClickListener {
            // The activity itself serves as the coroutine scope
            launch {
                withContext(ElriDexDispatchers.IO) {
                    // The intent targets the provider directly, so the success broadcast reaches
                    // it with extra_widget_pinned set.
                    val intent = Intent(this@ShipmentWidgetInformationActivity, ShipmentWidgetProvider::class.java).apply {
                        putExtra("extra_widget_pinned", true)
                    }
                    val bundle = Bundle().apply {
                        putParcelable(
                            AppWidgetManager.EXTRA_APPWIDGET_PREVIEW,
                            ShipmentWidget.generatePreview(this@ShipmentWidgetInformationActivity),
                        )
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated taps reuse one
                    // PendingIntent and refresh its extras.
                    val successCallback = PendingIntent.getBroadcast(this@ShipmentWidgetInformationActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    // The system asks the user to confirm and fires successCallback only once the
                    // widget is actually pinned.
                    appWidgetManager.requestPinAppWidget(
                        myProvider,
                        bundle,
                        successCallback,

                    )
                }
            }
            // Runs right after launch returns, so every tap is counted whether or not pinning
            // succeeds.
            analyticsService.trackAction(AnalyticsKey.ZendingWidgetInstalleer)
        }
    }
    /**
     * Reports the screen view with the launching intent.
     */
    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.ZendingWidgetUitleg)
    }
}

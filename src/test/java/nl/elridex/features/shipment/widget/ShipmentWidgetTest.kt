package nl.elridex.features.shipment.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.TestElriDexApplication
import nl.elridex.domain.model.ShipmentWidget as DomainShipmentWidget
import nl.elridex.stubserver.StubServer
import nl.elridex.stubserver.StubState
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A placed widget schedules its update; the worker fetches the widget, stores it and draws it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class ShipmentWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<ElriDexApplication>()
    private val server = StubServer().start()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @After
    fun stopServer() = server.stop()

    private fun titleOf(id: Int, done: (String) -> Boolean): String {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val title = widgets.getViewFor(id)?.findViewById<TextView>(R.id.features_shipment_widget_title)?.text?.toString()
            if (title != null && done(title)) return title
            Thread.sleep(25)
        }
        error("widget $id not drawn")
    }

    @Test
    fun theUpdaterStoresAndDrawsTheShipmentItFetched() {
        runBlocking { app.appComponent.shipmentWidgetUseCase() }
        server.state.devices.values.forEach { it.shipments["3SABCD1234567"] = StubState.Shipment("3SABCD1234567", null, System.currentTimeMillis()) }

        val widget = widgets.createWidget(ShipmentWidgetProvider::class.java, R.layout.features_shipment_widget)

        assertEquals("234567", titleOf(widget) { it.isNotEmpty() })
        server.stop()
        val stored = runBlocking { app.appComponent.shipmentWidgetUseCase() } as DomainShipmentWidget.Shipment
        assertEquals("3SABCD1234567", stored.title.regular)
    }
}

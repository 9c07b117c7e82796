package nl.elridex.features.selfiestamp

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import nl.elridex.app.TestElriDexApplication
import nl.elridex.features.selfiestamp.activities.stampeditactivity.StampEditActivity
import nl.elridex.features.selfiestamp.activities.stampintro.StampIntroActivity
import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsActivity
import nl.elridex.services.utils.CurrencyUtils
import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionActivity
import nl.elridex.services.services.api.json.selfiestamp.models.FileName
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The personal stamp's intro and type choice, opened as the send options open them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class StampTypeSelectionTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theTypesListTheStandInsStampsAndAChoiceOpensTheEditorAskingForAPhoto() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider, which Android creates from the manifest
        val intro = Robolectric.buildActivity(StampIntroActivity::class.java, Intent(app, StampIntroActivity::class.java)).setup().get()
        intro.findViewById<View>(R.id.startButton).performClick()
        val types = Robolectric.buildActivity(StampTypeSelectionActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        val list = types.findViewById<RecyclerView>(R.id.stamp_type_selection_recylerview)
        repeat(200) { if ((list.adapter?.itemCount ?: 0) == 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

        assertEquals(listOf("Persoonlijke Nederland", "Persoonlijke Internationaal"), rows.map { it.findViewById<TextView>(R.id.stamp_title_text).text.toString() })
        rows[1].performClick()
        val edit = shadowOf(types).nextStartedActivity
        assertEquals(StampEditActivity::class.java.name, edit.component?.className)
        assertEquals("PS-Internationaal", (edit.getSerializableExtra(SelectedOrder::class.java.name) as SelectedOrder).selectedStampType.unitOfMeasurement.productCode)
        val editor = Robolectric.buildActivity(StampEditActivity::class.java, edit).setup().get()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.imagePicker).visibility) // no photo chosen yet: the editor asks for one

        // ten sheets: each sheet's printing costs 1.00 less than one sheet's, so 10.00 off in all
        val order = edit.getSerializableExtra(SelectedOrder::class.java.name) as SelectedOrder
        app.openFileOutput(FileName.positionedSelfieImage.fileName, Context.MODE_PRIVATE).use { // the photo as the editor places it
            Bitmap.createBitmap(48, 56, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        val options = Robolectric.buildActivity(StampTypeOptionsActivity::class.java, Intent(app, StampTypeOptionsActivity::class.java)
            .putExtra(SelectedOrder::class.java.name, order.copy(quantity = 10))).setup().get()
        val discount = app.getString(R.string.selfiestamp_type_options_discount_text, CurrencyUtils().formatCurrency(options, 1000, false, false), "10")
        assertEquals(discount, options.findViewById<TextView>(R.id.discountText).text.toString())
    }
}

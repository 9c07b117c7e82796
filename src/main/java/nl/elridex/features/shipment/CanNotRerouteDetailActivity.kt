/*
 * Shows an explanation of why a shipment cannot be rerouted, using an HTML text and an optional
 * link button that are both passed in as intent extras. The extras are read lazily from the intent
 * the first time onCreate uses them. The fixed image and title are filled in first, then the
 * explanation text, and the link section is made visible only when a button model was sent.
 */
package nl.elridex.features.shipment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.view.LinkButton
import nl.elridex.app.view.LinkButtonModel
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.services.extensions.fromHtml
import nl.elridex.core.logging.ElriDexLogger
import nl.tpp.mobile.android.features.R

public class CanNotRerouteDetailActivity : NavigationFeaturesActivity() {
    private val TAG = CanNotRerouteDetailActivity::class.java.simpleName
    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so this value should only be read from
     * the main thread.
     */
    val explanation: String? by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("CANNOT_REROUTE_EXPLANATION") }
    /**
     * A missing extra gives null, but a value of another type throws a ClassCastException.
     */
    val linkButtonModel: LinkButtonModel? by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("CANNOT_REROUTE_LINK_BUTTON_MODEL") as LinkButtonModel? }

    override val layoutResource: Int
        @LayoutRes
        get() = R.layout.faq_detail_activity_can_not_reroute

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val button: LinkButton = findViewById(R.id.faq_link_button)
        button.inject(analyticsService)
        findViewById<ImageView>(R.id.faq_image).setImageResource(R.drawable.illustration_reroute_faq)
        findViewById<TextView>(R.id.faq_title).text = getString(R.string.shipment_info_cant_reroute)

        ElriDexLogger.info(TAG) { " explanation: $explanation" }
        // With a null explanation the text view is left empty rather than showing an error.
        findViewById<TextView>(R.id.faq_text).text = explanation?.fromHtml()
        // Without this, links in the HTML text would be drawn but could not be tapped.
        findViewById<TextView>(R.id.faq_text).movementMethod = LinkMovementMethod.getInstance()

        // The header and button are shown only when a model was passed.
        linkButtonModel?.let { buttonModel ->
            findViewById<TextView>(R.id.faq_link_header).setVisible(true)
            findViewById<LinkButton>(R.id.faq_link_button).setData(buttonModel)
            findViewById<LinkButton>(R.id.faq_link_button).setVisible(true)
        }
    }

    /**
     * Left empty, so this screen reports no analytics state.
     */
    override fun track() { /* Do nothing */ }
}

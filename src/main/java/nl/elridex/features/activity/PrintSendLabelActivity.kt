/*
 * Shows a screen from which the user opens the shipping label PDF for an order item passed in by
 * the launching intent. createIntent stores the item as a serializable extra, and orderItem casts
 * it back on first use, so the screen must be started with that extra or the non-null cast throws.
 * onCreate fills the explanation text with the sender email. The download button first tries an
 * app that views PDFs and otherwise falls back to the shared URI open extension. A missing or
 * empty URL logs an error and closes the screen.
 */
package nl.elridex.features.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import nl.elridex.app.extensions.open
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.features.activity.PrintSendLabelActivityKt.ORDER_ITEM_INTENT_KEY
import nl.elridex.services.services.api.json.send.OrderItem
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

class PrintSendLabelActivity : NavigationFeaturesActivity() {

    companion object {
        fun createIntent(context: Context, item: OrderItem) =
            Intent(context, PrintSendLabelActivity::class.java).apply {
                putExtra(ORDER_ITEM_INTENT_KEY, item)
            }
    }

    val orderItem by lazy { intent.getSerializableExtra(ORDER_ITEM_INTENT_KEY) as OrderItem }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(FeaturesR.id.print_send_label_download_button).setOnClickListener {
            downloadSendLabel()
        }

        findViewById<TextView>(FeaturesR.id.print_send_label_explanation_text_one).text =
            resources.getString(
                R.string.print_send_label_bullet_point_one,
                orderItem.sender?.email
            )
    }

    override val layoutResource = R.layout.activity_print_send_label

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.PakketlabelDownload)
    }

    fun downloadSendLabel() {
        // isNullOrEmpty is true both when parcelDetails is null and when the URL is null or empty,
        // so every such case goes to the else branch.
        if (!orderItem.parcelDetails?.labelDownloadUrl.isNullOrEmpty()) {
            try {
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.parse(orderItem.parcelDetails?.labelDownloadUrl), "application/pdf")
                    startActivity(this)
                }
            } catch (exception: ActivityNotFoundException) {
                Uri.parse(orderItem.parcelDetails?.labelDownloadUrl).open(this, analyticsService)
            }
        } else {
            ElriDexLogger.error(TAG()) { "Send label was empty, could not print." }
            // With no label to show, the screen is closed rather than left with a button that does
            // nothing.
            finish()
        }
    }
}

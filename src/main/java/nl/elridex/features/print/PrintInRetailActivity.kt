/*
 * Shows the retail print screen for one send order. It reads an OrderWithProduct from the
 * launching Intent, fills the recipient, product, validity and label-type texts, and asks the view
 * model for a barcode bitmap, which comes back through barcodeRequestStatus and is set on the
 * barcode image. The barcode appears only when the parcel details allow printing and carry a
 * barcode; otherwise the info panel and the find-location button stay open, and a download button
 * can lead to PrintSendLabelActivity. onStart and onStop turn full brightness and keep-screen-on
 * on and off around a printable barcode. Callers build the Intent with createIntent so that both
 * extras are set.
 */
package nl.elridex.features.print

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.google.android.material.card.MaterialCardView
import kotlin.LazyThreadSafetyMode
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.getVisible
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.components.view.ElriDexBanner
import nl.elridex.coreui.components.customviews.ElriDexImageView
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.activity.PrintSendLabelActivity
import nl.elridex.features.map.ui.PostOfficeMapActivity
import nl.elridex.features.send.OrderWithProduct
import nl.elridex.services.services.api.json.send.OrderItem
import nl.elridex.services.services.api.json.send.PresentationType
import nl.elridex.core.utils.DateUtils
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

class PrintInRetailActivity : NavigationFeaturesActivity() {
    @Inject
    lateinit var viewModel: PrintInRetailViewModel

    /**
     * Read on first access; the cast throws if the extra is missing or has another type. NONE
     * skips locking, so it must only be read from the main thread.
     */
    val orderWithProduct: OrderWithProduct by lazy(
        LazyThreadSafetyMode.NONE
    ) { intent.getSerializableExtra(EXTRA_ORDER_WITH_PRODUCT) as OrderWithProduct }

    /**
     * A missing extra gives false, so a plain launch does not postpone the transition.
     */
    val postponeEnterTransition by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        intent.getBooleanExtra(
            POSTPONEENTERTRANSITION,
            false
        )
    }

    fun gotoPrintSendLabel(orderItem: OrderItem) =
        startActivity(PrintSendLabelActivity.createIntent(this, orderItem))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Postpones the enter transition only when the caller asked for it through createIntent.
        if (postponeEnterTransition) {
            ActivityCompat.postponeEnterTransition(this)
        }

        // hideLoader runs first for every status, so Loading shows the loader again and every
        // other status leaves it hidden; only Success carries a bitmap to display.
        viewModel.barcodeRequestStatus.observe(this) {
            hideLoader()

            when (it) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> findViewById<ElriDexImageView>(R.id.barcode).setImageBitmap(it.requireData())
                else -> Unit
            }
        }

        // Called after the observer is registered; it may start generateBarcode, whose result goes
        // to that observer.
        setOrderRecord(orderWithProduct)
    }

    companion object {
        const val EXTRA_ORDER_WITH_PRODUCT = "EXTRA_ORDER_WITH_PRODUCT"
        private const val POSTPONEENTERTRANSITION = "POSTPONEENTERTRANSITION"

        /**
         * The order is stored as a Serializable extra and read back by the lazy orderWithProduct
         * property.
         */
        fun createIntent(
            context: Context, orderWithProduct: OrderWithProduct,
            postponeEnterTransition: Boolean = false
        ): Intent {
            val intent = Intent(context, PrintInRetailActivity::class.java).apply {
                putExtra(EXTRA_ORDER_WITH_PRODUCT, orderWithProduct)
                putExtra(POSTPONEENTERTRANSITION, postponeEnterTransition)
            }
            return intent
        }
    }

    // Full brightness screen when barcode opened
    override fun onStart() {
        super.onStart()
        // Uses the same two conditions as showBarcode in setOrderRecord, so the screen is
        // brightened only when a barcode is actually displayed.
        if (orderWithProduct.item.parcelDetails?.allowedToPrint == true) {
            if (orderWithProduct.item.parcelDetails?.barcode != null) {
                setFullBrightness(true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Always reset on stop, so the brightness override and keep-screen-on do not last beyond
        // the visible screen.
        setFullBrightness(false)
    }

    /**
     * true sets FLAG_KEEP_SCREEN_ON and BRIGHTNESS_OVERRIDE_FULL; false clears the flag and sets
     * BRIGHTNESS_OVERRIDE_NONE, which returns to the user's brightness.
     */
    fun setFullBrightness(set: Boolean) {
        if (set) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        val params = window.attributes
        params.screenBrightness =
            if (set) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        // The attributes are assigned back because the window applies changes only when its
        // attributes are set.
        window.attributes = params
    }

    fun setOrderRecord(orderWithProduct: OrderWithProduct) {
        val orderItem = orderWithProduct.item
        // Without parcel details no view is populated, and the layout keeps its defaults.
        if (orderItem.parcelDetails != null) {
            // For example, allowedToPrint false with a barcode present still gives null, and the
            // not-printable branch runs.
            val showBarcode: String? =
                if (orderItem.parcelDetails!!.allowedToPrint) orderItem.parcelDetails!!.barcode else null

            // Barcode
            if (showBarcode != null) {
                viewModel.generateBarcode(showBarcode)
            }

            //find a post office
            findViewById<Button>(R.id.barcode_find_retail_location).setOnClickListener {
                startActivity(
                    Intent(this, PostOfficeMapActivity::class.java)
                )
            }

            //barcode expand and collapse
            if (showBarcode != null) {
                //barcode is Allowed to be printed in retail
                findViewById<LinearLayout>(R.id.barcode_expand_info).setVisible(false)
                // Each tap flips the info panel; when it opens, the find-location button and
                // explanation hide, and when it closes, they show again.
                findViewById<MaterialCardView>(R.id.barcode_card).setOnClickListener {
                    val isVisible = !findViewById<LinearLayout>(R.id.barcode_expand_info).getVisible()
                    findViewById<LinearLayout>(R.id.barcode_expand_info).setVisible(isVisible)
                    findViewById<Button>(R.id.barcode_find_retail_location)
                        .setVisible(!isVisible)
                    findViewById<TextView>(R.id.barcode_explanation)
                        .setVisible(!isVisible)
                }
            } else {
                //barcode is NOT allowed to be printed in retail
                findViewById<LinearLayout>(R.id.barcode_expand_info).setVisible(true)
                findViewById<Button>(R.id.barcode_find_retail_location).setVisible(true)
                findViewById<TextView>(R.id.barcode_explanation).setVisible(false)
            }
            val barcodeExpandContent = findViewById<LinearLayout>(R.id.barcode_info_content)
            //barcode expand animation
            val layoutTransition = LayoutTransition()
            // Only appearing changes animate, so collapsing content vanishes immediately.
            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
            layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            layoutTransition.setDuration(
                LayoutTransition.APPEARING,
                200L
            ) //barcode expand
            layoutTransition.setDuration(
                LayoutTransition.CHANGE_DISAPPEARING,
                150L
            ) //barcode collapse
            // The overshoot makes siblings bounce slightly as they move to make room.
            layoutTransition.setInterpolator(LayoutTransition.CHANGE_APPEARING, OvershootInterpolator())
            barcodeExpandContent.layoutTransition = layoutTransition

            // show barcode
            findViewById<ElriDexImageView>(R.id.barcode).setVisible(showBarcode != null)
            // show barcode text
            findViewById<TextView>(R.id.barcode_text).setVisible(showBarcode != null)
            // show dashes
            findViewById<ImageView>(R.id.barcode_dash_line_top).setVisible(showBarcode != null)

            // International order
            findViewById<ElriDexBanner>(R.id.international_parcel_notice).setVisible(orderItem.parcelDetails!!.hasCustomsForm)

            // download button
            val showManualPrint = orderItem.parcelDetails!!.labelDownloadUrl
            // Shown only for a label URL without a barcode; a printable barcode hides the download
            // option even when a URL exists.
            findViewById<Button>(R.id.download_print).setVisible((showManualPrint != null && showBarcode == null))

            //show bottom dash when either banner or download button is shown
            findViewById<ImageView>(R.id.barcode_dash_line_bottom).setVisible(findViewById<ElriDexBanner>(R.id.international_parcel_notice).getVisible() || findViewById<Button>(R.id.download_print).getVisible())

            // open PrintSendlabel
            if (showManualPrint != null) {
                // The click listener is attached only when there is a URL, so a visible button
                // always has one.
                findViewById<Button>(R.id.download_print).setOnClickListener {
                    gotoPrintSendLabel(orderItem)
                }
            }

            // package name
            findViewById<TextView>(R.id.print_retail_package_name).setTextAndVisibility(orderItem.product?.getShortTitle(this))
            // barcode
            findViewById<TextView>(R.id.barcode_text).text = showBarcode

            // label to or sent to
            if (orderItem.product?.presentationType != null) {
                // The three letter types get the letter wording; every other type, and a missing
                // product or type, gets the parcel wording.
                when (orderItem.product?.presentationType) {
                    PresentationType.Letter, PresentationType.LetterStampCode, PresentationType.RegisteredLetter -> findViewById<TextView>(
                        R.id.label_type
                    ).setText(nl.tpp.mobile.android.features.R.string.send_order_letter_to)
                    else -> findViewById<TextView>(R.id.label_type).setText(nl.tpp.mobile.android.features.R.string.send_order_parcel_to)
                }
            } else findViewById<TextView>(R.id.label_type).setText(nl.tpp.mobile.android.features.R.string.send_order_parcel_to)

            // name
            findViewById<TextView>(R.id.title_text_view).text = orderItem.recipient?.fullName
            // address
            findViewById<TextView>(R.id.address).text = orderItem.recipient?.address?.formatted
            // shipped item
            findViewById<TextView>(R.id.product_title).setTextAndVisibility(orderItem.product?.getTitle(this))
            // barcode valid until
            val expirationDate = orderItem.expirationDate
            // Three cases: no date shows unknown, a date after now is shown short-formatted, and a
            // date now or earlier shows no longer valid.
            if (expirationDate == null) {
                findViewById<TextView>(R.id.valid_text).setText(nl.tpp.mobile.android.features.R.string.validation_unknown)
            } else if (expirationDate.isAfter(OffsetDateTime.now())) {
                findViewById<TextView>(R.id.valid_text).text = DateUtils().formatShortDate(
                    this@PrintInRetailActivity, expirationDate)
            } else {
                findViewById<TextView>(R.id.valid_text).setText(nl.tpp.mobile.android.features.R.string.valid_no_more)
            }
        }
    }

    /**
     * Reports this screen's state under the Pakketlabel key along with the launching intent.
     */
    override fun track() = analyticsService.trackState(intent, AnalyticsKey.Pakketlabel)

    override val layoutResource: Int = nl.tpp.mobile.android.features.R.layout.activity_printinretail
}

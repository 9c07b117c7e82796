/*
 * Renders one order card in one of two layouts, chosen from the item's flags: a stamp-code grid,
 * or a label that may show a barcode. Both layouts reuse the same child views, so each update
 * method sets every shared view's visibility, text and enabled state for its own case. A past
 * expiry date, or a used stamp code, disables the icon. The label layout also drops its primary
 * action in that case. For a label with a barcode, the bitmap is built on the IO dispatcher inside
 * coroutineScope and then set on the image view, so the scope must be assigned before such a label
 * is bound.
 */
package nl.elridex.features.shipment.list

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.utils.BarcodeUtils
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.coreui.components.customviews.ElriDexImageView
import nl.elridex.features.R as FeaturesR
import nl.elridex.features.map.ui.PostOfficeMapActivity
import nl.elridex.features.print.PrintInRetailActivity
import nl.elridex.features.stampcode.StampCodeActivity
import nl.elridex.features.view.StampCodeView
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.DateUtils
import nl.elridex.core.utils.StringUtils
import nl.tpp.mobile.android.features.R

import org.threeten.bp.OffsetDateTime

class OrderCell(
    context: Context,
    attrs: AttributeSet,
) : ElriDexCardView(context, attrs) {
    /**
     * Must be assigned before updateLabelView meets a non-blank barcode. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Holds the latest barcode render. It is cancelled before a new one is launched, so an older
     * bitmap does not replace a newer one.
     */
    private var barcodeJob: Job? = null

    fun setViewModel(viewModel: OrderCardModel) {
        val item = viewModel.item

        // The stamp-code check runs first, so an item flagged as both a stamp code and a label
        // takes the stamp-code path. An item with neither flag throws.
        if (item.isStampcode) {
            updateStampCodeView(viewModel)
        } else if (item.isLabel) {
            updateLabelView(viewModel)
        } else {
            throw Exception("Unexpected viewmodel")
        }
    }

    fun updateLabelView(viewModel: OrderCardModel) {
        val item = viewModel.item

        // Hides the stamp-code grid, which an earlier stamp-code binding of this cell may have
        // left visible.
        findViewById<FrameLayout>(FeaturesR.id.stampcode_gridview_container).visibility = View.GONE
        val productName = item.product?.countryName
        findViewById<TextView>(FeaturesR.id.pzc_country).setTextAndVisibility(productName)

        //  Only show the barcode when the parcel may be printed at a retail point;
        //  otherwise the barcode is useless, so it should NOT be shown.
        val barcode =
            if (item.parcelDetails?.allowedToPrint == true) {
                item.parcelDetails?.barcode
            } else {
                null
            }
        // The barcode text and image share one visibility. They are shown only when a barcode
        // survived the print check above.
        val visibility = if (barcode != null) View.VISIBLE else View.GONE
        findViewById<TextView>(FeaturesR.id.barcode_text).visibility = visibility
        findViewById<ElriDexImageView>(FeaturesR.id.barcode_image_view).visibility = visibility

        findViewById<TextView>(FeaturesR.id.title_text_view).text = item.recipient?.fullName
        // Restores the AUTO setting, because updateStampCodeView sets this card to NO.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO

        findViewById<ImageView>(FeaturesR.id.icon_image_view).apply {
            contentDescription = this@OrderCell.context.getString(R.string.a11y_order_label_content_description)
            setImageResource(R.drawable.ic_retour_label)
        }

        // Uses the plain label text when a barcode exists and the international label text
        // otherwise.
        var descriptionText = resources.getString(if (barcode != null) R.string.ordercard_label_text else R.string.ordercard_label_international_text)
        val expirationDate = item.expirationDate
        var expirationDateText = expirationDate?.let {
            context.resources.getString(
                R.string.valid_until,
                DateUtils().formatShortDate(context, it),
            )
        } ?: ""

        // The label counts as expired only when its date is strictly before now. Example:
        // yesterday's date replaces "valid until" with the expired text, clears the description
        // and gives false. A null date keeps the card enabled with an empty date text.
        val enabled =
            if (expirationDate != null && expirationDate.isBefore(OffsetDateTime.now())) {
                expirationDateText = context.resources.getString(
                    R.string.ordercard_label_expired_text,
                    DateUtils().formatShortDate(context, expirationDate),
                )
                descriptionText = ""
                false
            } else {
                true
            }

        findViewById<ImageView>(FeaturesR.id.icon_image_view).isEnabled = enabled

        findViewById<TextView>(FeaturesR.id.description_text_view).text =
            StringUtils.joinValuesOmittingEmpty(
                "\n",
                descriptionText,
                expirationDateText.capitalize(),
            )

        // Only a label that has not expired offers the post-office finder as its primary action.
        if (enabled) {
            primaryActionText = resources.getString(R.string.find_post_office)
            setPrimaryAction {
                context.startActivity(Intent(context, PostOfficeMapActivity::class.java))
            }
        } else {
            removePrimaryAction()
        }

        findViewById<TextView>(FeaturesR.id.barcode_text).text = barcode

        // A null barcode (including one dropped because printing is not allowed) or a blank one
        // gets a plain click to the print screen, with no transition.
        if (barcode.isNullOrBlank()) {
            setOnClickListener {
                context.startActivity(PrintInRetailActivity.createIntent(context, viewModel.orderWithProduct))
            }
        } else {
            // Cancels the previous render, since this cell may be rebound with a different barcode
            // before the last one finished.
            barcodeJob?.cancel()
            barcodeJob = coroutineScope.launch {
                try {
                    val bitmap = withContext(ElriDexDispatchers.IO) {
                        // The bitmap is sized to the image view's width at the moment this block
                        // runs.
                        BarcodeUtils.createCode128Bitmap(barcode, findViewById<ElriDexImageView>(FeaturesR.id.barcode_image_view).width)
                    }
                    // After withContext returns, this runs back on coroutineScope's own
                    // dispatcher, where the image view is updated.
                    findViewById<ElriDexImageView>(FeaturesR.id.barcode_image_view).setImageBitmap(bitmap)
                } catch (e: Exception) {
                    // Any failure is logged and the image view keeps whatever bitmap it had.
                    ElriDexLogger.error(TAG(), e) { "Failed to generate bitmap" }
                }
            }
            setOnClickListener {
                // Casts context to Activity, so this click needs the cell to be hosted with an
                // Activity context.
                val printIntent = PrintInRetailActivity.createIntent(context as Activity, viewModel.orderWithProduct)
                // On Android N and later, the barcode image is shared with the print screen under
                // the transition name. Older versions pass an empty Bundle.
                val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ActivityOptions.makeSceneTransitionAnimation(
                        context as Activity,
                        Pair<View, String>(findViewById<ElriDexImageView>(FeaturesR.id.barcode_image_view), context.getString(R.string.barcode_transition_name)),
                    ).toBundle()
                } else {
                    Bundle()
                }
                context.startActivity(printIntent, options)
            }
        }
    }

    fun updateStampCodeView(viewModel: OrderCardModel) {
        val item = viewModel.item

        // Without stamp-code details, the method returns before touching any view, so the cell
        // keeps its previous contents.
        val stampCodeDetails = item.letterStampCodeDetails ?: return

        findViewById<TextView>(FeaturesR.id.pzc_country).setTextAndVisibility(item.product?.countryName)

        findViewById<FrameLayout>(FeaturesR.id.stampcode_gridview_container).visibility = View.VISIBLE
        findViewById<StampCodeView>(FeaturesR.id.stampcode_gridview).setStampCode(
            stampCodeDetails.code,
            item.isUsed,
        )
        findViewById<TextView>(FeaturesR.id.barcode_text).visibility = View.GONE
        findViewById<ElriDexImageView>(FeaturesR.id.barcode_image_view).visibility = View.GONE
        findViewById<TextView>(FeaturesR.id.title_text_view).setText(R.string.stampcode)
        // Keeps this card out of accessibility focus; updateLabelView sets it back to AUTO.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        findViewById<ImageView>(FeaturesR.id.icon_image_view).apply {
            setImageResource(R.drawable.icon_postzegelcode)
        }
        removePrimaryAction()

        val title = item.product?.getTitle(context)

        var enabled: Boolean

        val expirationDate = item.expirationDate
        // The branches are checked in order. A used stamp code wins over its date, and the card is
        // enabled only when the date is strictly after now. Example: an unused code expiring
        // tomorrow is enabled with "valid until". An unused code with no date is disabled with
        // empty text.
        val expirationDateText = when {
            item.isUsed -> {
                enabled = false
                resources.getString(R.string.stampcode_used)
            }
            expirationDate != null && expirationDate.isAfter(OffsetDateTime.now()) -> {
                enabled = true
                context.resources.getString(
                    R.string.valid_until,
                    DateUtils().formatShortDate(context, expirationDate),
                )
            }
            else -> {
                enabled = false
                expirationDate?.let {
                    context.resources.getString(
                        R.string.ordercard_stampcode_expired_text,
                        DateUtils().formatShortDate(context, it),
                    )
                } ?: ""
            }
        }

        // Builds one lambda holding the enabled state, which is then applied to both the icon and
        // the stamp-code grid.
        val setEnabled = when (enabled) {
            true -> {
                { view: View -> view.isEnabled = true }
            }
            false -> {
                { view: View -> view.isEnabled = false }
            }
        }

        setEnabled(findViewById<ImageView>(FeaturesR.id.icon_image_view))
        setEnabled(findViewById<StampCodeView>(FeaturesR.id.stampcode_gridview))

        findViewById<TextView>(FeaturesR.id.description_text_view).text =
            StringUtils.joinValuesOmittingEmpty(
                "\n",
                title,
                StringUtils.capitalize(expirationDateText),
            )

        // The click opens the stamp-code screen whether the code is enabled, used or expired.
        setOnClickListener {
            context.startActivity(StampCodeActivity.createIntent(context, viewModel.orderWithProduct))
        }
    }
}

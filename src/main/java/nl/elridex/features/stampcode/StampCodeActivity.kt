/*
 * Shows a stamp code on an animated envelope and lets the user mark it as used with a checkbox.
 * onCreate fills the views from the order carried in the intent; setOrderRecord then connects the
 * checkbox to the view model and schedules the envelope animation. From then on, the view model's
 * mark-as-used request status drives the screen. On success with the code used, the envelope and
 * info panel fade out while the mailbox and finish panel fade in. On error the checkbox is
 * reverted. All animations share one easing curve and a 750 ms base duration.
 */
package nl.elridex.features.stampcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.animation.PathInterpolatorCompat

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.map.ui.PostOfficeMapActivity
import nl.elridex.features.send.OrderWithProduct
import nl.elridex.features.view.StampCodeView
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R as FeaturesR

class StampCodeActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: StampCodeViewModel

    /**
     * Base duration in milliseconds; the envelope and pen fade-outs use half of it, 375 ms.
     */
    private val animationDuration = 750L

    /**
     * Read once, on first access, from the extra that createIntent puts in; the cast throws if the
     * activity is started without that extra.
     */
    val orderWithProduct: OrderWithProduct by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra(EXTRA_ORDER_WITH_PRODUCT) as OrderWithProduct
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrderRecord(orderWithProduct)

        // Kept hidden until animateEnvelop slides it up into view.
        findViewById<LinearLayout>(R.id.stamp_code_bottom_sheet).visibility = View.INVISIBLE
        findViewById<Button>(R.id.pzc_find_letterbox_button).setOnClickListener {
            startActivity(Intent(this, PostOfficeMapActivity::class.java))
        }

        // Both invisible and fully transparent, so fadeIn in showLetterBox can bring it in from
        // alpha 0.
        findViewById<LinearLayout>(R.id.pzc_finish_bottom).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.pzc_finish_bottom).alpha = 0f

        // Every status first clears the loader, so only Loading shows it again, after a 350 ms
        // delay.
        viewModel.markAsUsedRequestStatus.observe(this) { status ->
            hideLoader()

            when (status) {
                is RequestStatus.Loading -> showLoader(delay = 350L)
                is RequestStatus.Success -> {
                    // Success alone does not say which way the checkbox went: true shows the
                    // letterbox, while false or null redraws the stamp code as not used.
                    if (viewModel.stampCodeUsed.value == true) {
                        showLetterBox()
                    } else {
                        (findViewById<StampCodeView>(R.id.stampcode_on_envelope)).setStampCode(
                            viewModel.stampCode,
                            false
                        )
                    }
                }
                is RequestStatus.Error -> errorViewHelper.showError(this, status.error) {
                    // On failure the checkbox goes back to the last confirmed value, with the
                    // change listener off, so the revert sends no request.
                    findViewById<CheckBox>(R.id.stamp_code_used).apply {
                        setOnCheckedChangeListener(null)
                        // If the view model holds no value yet, the order's original used flag is
                        // the fallback.
                        isChecked = viewModel.stampCodeUsed.value ?: orderWithProduct.component2().isUsed
                        setOnCheckedChangeListener { _, isChecked -> viewModel.markAsUsed(isChecked) }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Copies the order into the views: the stamp code drawn with its used state, the checkbox, the
     * country and the product line. The change listener is attached only after isChecked is set,
     * so filling the checkbox does not call markAsUsed. The method ends by posting animateEnvelop
     * 500 ms later.
     */
    fun setOrderRecord(orderWithProduct: OrderWithProduct) {
        orderWithProduct.component2().let { order ->
            findViewById<StampCodeView>(R.id.stampcode_on_envelope).setStampCode(
                viewModel.stampCode,
                order.isUsed
            )

            findViewById<CheckBox>(R.id.stamp_code_used).isChecked = order.isUsed

            findViewById<TextView>(R.id.stampcode_country).setTextAndVisibility(orderWithProduct.item.product?.countryName)

            // The product text is only replaced when an expiry date exists; it then shows the
            // title with the formatted "valid until" line beneath it.
            order.expirationDate?.let { expirationDate ->
                val validUntil =
                    getString(
                        FeaturesR.string.valid_until,
                        DateUtils().formatShortDate(this, expirationDate).capitalize()
                    )
                findViewById<TextView>(R.id.stampcode_product).text =
                    "${order.product?.getTitle(this)}\n$validUntil"
            }

            findViewById<CheckBox>(R.id.stamp_code_used).setOnCheckedChangeListener { _, isChecked ->
                viewModel.markAsUsed(isChecked)
            }

            // start the envelope animation after a short delay
            findViewById<StampCodeView>(R.id.stampcode_on_envelope).postDelayed({ animateEnvelop() }, 500L)
        }
    }

    /**
     * Runs once the code is confirmed as used: the envelope fades out in 375 ms while the mailbox
     * reaches full alpha over 750 ms, and the info panel gives way to the finish panel.
     */
    fun showLetterBox() {

        fadeOut(findViewById(R.id.stamp_code_envelope_container), animationDuration / 2)

        findViewById<ImageView>(R.id.pzc_mailbox).animate()
            .ease()
            .setDuration(animationDuration)
            .alpha(1f)

        fadeOut(findViewById(R.id.pzc_more_info_bottom))

        fadeIn(findViewById(R.id.pzc_finish_bottom))
    }

    /**
     * Cubic Bézier control points for the shared easing curve; ease() applies it to every animator
     * here.
     */
    private val easeInOutQuad: Interpolator = PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f)

    fun ViewPropertyAnimator.ease(): ViewPropertyAnimator {
        return this.setInterpolator(easeInOutQuad)
    }

    /**
     * The start action resets alpha to 0 and makes the view visible before animating to 1, so a
     * view left invisible by fadeOut can be shown again.
     */
    fun fadeIn(view: View) =
        view.animate()
            .ease()
            .setDuration(animationDuration)
            .alpha(1f)
            .withStartAction {
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }

    /**
     * Visibility changes only after the fade ends; INVISIBLE keeps the view's layout space.
     */
    fun fadeOut(view: View, duration: Long = animationDuration) =
        view.animate()
            .ease()
            .setDuration(duration)
            .alpha(0f)
            .withEndAction {
                view.visibility = View.INVISIBLE
            }

    /**
     * Starts all three animations at the same moment: the envelope moves closer, the pen fades,
     * and the bottom sheet slides up.
     */
    fun animateEnvelop() {
        comeCloser(findViewById(R.id.stamp_code_envelope_container))
        fadeOut(findViewById(R.id.stamp_code_pen), animationDuration / 2)
        slideUpFromBottom(findViewById(R.id.stamp_code_bottom_sheet))
    }

    fun slideUpFromBottom(view: View) {
        // Offset by the view's own measured height, so a 300 px sheet starts at translationY 300
        // and slides back to 0.
        view.translationY = view.height.toFloat()
        view.visibility = View.VISIBLE

        view.animate()
            .ease()
            .setDuration(animationDuration)
            .translationY(0f)
    }

    /**
     * Moves the view by the two dimension values, tilts it 20 degrees counter-clockwise and scales
     * it to 1.7 times its size; the animator is returned to the caller.
     */
    fun comeCloser(view: View): ViewPropertyAnimator {
        return view.animate()
            .ease()
            .setDuration(animationDuration)
            .translationX(view.resources.getDimension(R.dimen.stamp_code_translate_x))
            .translationY(view.resources.getDimension(R.dimen.stamp_code_translate_y))
            .rotation(-20f)
            .scaleX(1.7f)
            .scaleY(1.7f)
    }

    override val layoutResource: Int
        get() = FeaturesR.layout.activity_stampcode_animated

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.Postzegelcode)
    }

    companion object {
        const val EXTRA_ORDER_WITH_PRODUCT = "EXTRA_ORDER_WITH_PRODUCT"

        /**
         * Stores the order as a serializable extra under the key that orderWithProduct reads.
         */
        fun createIntent(context: Context, orderWithProduct: OrderWithProduct): Intent {
            return Intent(context, StampCodeActivity::class.java).apply {
                putExtra(EXTRA_ORDER_WITH_PRODUCT, orderWithProduct)
            }
        }
    }
}

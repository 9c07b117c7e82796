/*
 * A FrameLayout that wraps an ItemQuantityControls stepper, which opens and closes beside a
 * collapsed label that shows the quantity. Tapping the content area or the label toggles between
 * two states: active, where the buttons container slides into place and the background fades to
 * the active color, and inactive, where the buttons slide right by their own width and the color
 * fades back. Each change on the stepper updates the label, restarts the auto-close timer and is
 * passed on to quantityChangedListener. isActive and hideHandler hold the state shared by the
 * toggle, timer and animation code.
 */
package nl.elridex.features.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import nl.elridex.coreui.extensions.getResourceReference
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.R

class QuantityControlsContainer(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val activeColor: Int
        get() {
            return context.getResourceReference(2130968817)
        }
    private val inactiveColor: Int
        get() {
            return context.getResourceReference(2130968815)
        }

    private var isActive: Boolean = false

    /**
     * Makes sure the collapse without animation in onLayout runs only on the first layout pass.
     */
    private var initialized = false

    /**
     * Holds at most one pending auto-close callback, because setAutoClose clears the queue before
     * it posts.
     */
    private val hideHandler = Handler()

    var quantityChangedListener: (Int) -> Unit = {}

    init {
        init(attrs)
    }

    // Views added from XML go into the custom content area, except the inflated root container
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The inflated root reaches this method through inflate and must go to the frame itself;
        // if it were routed into the custom content, that area would not exist yet and the lookup
        // would find nothing.
        if (child?.id == nl.tpp.mobile.android.features.R.id.quantity_controls_container) {
            super.addView(child, index, params)
        } else {
            findViewById<LinearLayout>(R.id.quantity_controls_custom_content).addView(child, index, params)
        }
    }

    fun init(attrs: AttributeSet?) {
        // Inflation has to run first, because the attribute setters and listeners below look up
        // child views of this layout.
        inflate(context, nl.tpp.mobile.android.features.R.layout.component_quantity_controls_container, this)

        val styles = context.obtainStyledAttributes(attrs, nl.elridex.app.R.styleable.QuantityControlsContainer, 0, 0)
        // With no attributes set, the range falls back to 0 to 99.
        val minValue = styles.getInt(nl.elridex.app.R.styleable.QuantityControlsContainer_min_quantity, DEFAULT_MIN_VALUE)
        this.setMinimumQuantity(minValue)
        val maxValue = styles.getInt(nl.elridex.app.R.styleable.QuantityControlsContainer_max_quantity, DEFAULT_MAX_VALUE)
        this.setMaximumQuantity(maxValue)
        styles.recycle()

        findViewById<LinearLayout>(R.id.quantity_controls_content_container)
            .setOnClickListener {
                toggleControlsActive()
            }
        findViewById<TextView>(R.id.quantity_controls_collapsed_quantity)
            .setOnClickListener {
                toggleControlsActive()
            }
        // Each stepper change pushes the auto-close back by the full timeout, so the controls stay
        // open while the user keeps tapping.
        findViewById<ItemQuantityControls>(R.id.quantity_controls_buttons).listener = { quantity ->
            setAutoClose()
            findViewById<TextView>(R.id.quantity_controls_collapsed_quantity).apply {
                text = quantity.toString()
            }
            quantityChangedListener.invoke(quantity)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The buttons container's width is only known after layout, so the collapsed offset can
        // first be computed here; with no animation there is no visible slide at startup.
        if (!initialized) {
            setControlsActive(isActive = false, animated = false)
            initialized = true
        }
    }

    // Collapses the controls again after a period without interaction
    fun setAutoClose() {
        // Clearing first means only the latest interaction counts; when the controls are inactive,
        // this only cancels a pending close.
        hideHandler.removeCallbacksAndMessages(null)
        if (isActive) {
            hideHandler.postDelayed(
                {
                    setControlsActive(false)
                },
                AUTO_CLOSE_TIMEOUT_DURATION
            )
        }
    }

    fun setControlsActive(
        isActive: Boolean,
        animated: Boolean = true
    ) {
        this.isActive = isActive
        // isActive is assigned before this call, so opening schedules a close after 3000 ms and
        // closing cancels any close still pending.
        setAutoClose()
        val animationDuration = if (animated) ANIMATION_DURATION else 0L

        // The fade always starts from the opposite state: opening goes from inactive to active
        // over 300 ms, and with animated false the duration is 0, so the color jumps straight to
        // the end.
        val startColor = if (isActive) inactiveColor else activeColor
        val endColor = if (isActive) activeColor else inactiveColor

        // When inactive, the buttons are shifted right by their full width, which moves them out
        // of their own bounds.
        val translationX = if (isActive) 0f
        else findViewById<LinearLayout>(R.id.quantity_controls_buttons_container).width.toFloat()

        findViewById<LinearLayout>(R.id.quantity_controls_buttons_container).animate()
            .translationX(translationX)
            .setDuration(animationDuration)
            .start()

        val colorAnimator: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), resources.getColor(startColor, context.theme), resources.getColor(endColor, context.theme))
        colorAnimator.duration = animationDuration
        colorAnimator.addUpdateListener { animator ->
            findViewById<LinearLayout>(R.id.quantity_controls_content_container)
                .setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimator.start()
    }

    fun toggleControlsActive() {
        // Opening at a quantity below 1 first sets the stepper to 1, so it never opens on an empty
        // amount.
        if (!isActive && findViewById<ItemQuantityControls>(R.id.quantity_controls_buttons).quantity < 1) {
            findViewById<ItemQuantityControls>(R.id.quantity_controls_buttons).quantity = 1
        }
        setControlsActive(!isActive)
    }

    fun setMinimumQuantity(quantity: Int) {
        findViewById<ItemQuantityControls>(R.id.quantity_controls_buttons)
            .minimumQuantity = quantity
    }

    fun setMaximumQuantity(quantity: Int) {
        findViewById<ItemQuantityControls>(R.id.quantity_controls_buttons)
            .maximumQuantity = quantity
    }

    fun setQuantity(
        quantity: Int,
        silently: Boolean = false
    ) {
        // A value of 0 or less shows the empty icon in place of the number.
        if (quantity > 0) {
            findViewById<ImageButton>(R.id.quantity_controls_collapsed_quantity_empty).setVisible(false)
            findViewById<TextView>(R.id.quantity_controls_collapsed_quantity).apply {
                setVisible(true)
                text = quantity.toString()
            }
        } else {
            findViewById<ImageButton>(R.id.quantity_controls_collapsed_quantity_empty).setVisible(true)
            findViewById<TextView>(R.id.quantity_controls_collapsed_quantity).setVisible(false)
        }
        // The silent flag is passed down as the choice between the stepper's setQuantitySilently
        // and its quantity property.
        if (silently) {
            findViewById<ItemQuantityControls>(R.id.quantity_controls_buttons).setQuantitySilently(quantity)
        } else {
            findViewById<ItemQuantityControls>(R.id.quantity_controls_buttons).quantity = quantity
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val AUTO_CLOSE_TIMEOUT_DURATION: Long = 3000
        private const val DEFAULT_MIN_VALUE = 0
        private const val DEFAULT_MAX_VALUE = 99
    }
}

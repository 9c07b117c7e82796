/*
 * Plus/minus stepper that keeps an integer quantity between minimumQuantity and maximumQuantity,
 * shows it in a count text view and disables whichever button would cross a bound. Taps go through
 * increaseQuantity or decreaseQuantity into the quantity setter, which redraws the view and
 * notifies listener. setQuantitySilently redraws without notifying.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.RelativeLayout

import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.tpp.mobile.android.features.R

internal class ItemQuantityControls(
	context: Context,
	attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {
	private var currentQuantity = 0
	var minimumQuantity = 0
	var maximumQuantity = 20
	var disabledColor = 0
	private var hasInteracted = false

	var listener: (Int) -> Unit = {}

	/**
	 * Assigning this notifies listener, and the setter does not clamp, so a value outside the
	 * bounds is shown as given, with the button toward that bound disabled.
	 */
	var quantity: Int
		get() = currentQuantity
		set(value) {
			this.currentQuantity = value
			updateQuantity(value)
		}

	init {
		init()
	}

	private fun init() {
		// Theme attribute holding the tint for disabled buttons
		disabledColor = context.getColorByAttrRef(2130968787)
		inflate(context, R.layout.component_item_quantity_controls, this)
		// Runs inside the constructor, so the buttons reflect the default bounds 0 and 20 until
		// the quantity is next updated.
		updateQuantity(quantity, false)
		findViewById<ImageButton>(R.id.minus_image_button).setOnClickListener {
			hasInteracted = true
			decreaseQuantity()
		}
		findViewById<ImageButton>(R.id.plus_image_button).setOnClickListener {
			hasInteracted = true
			increaseQuantity()
		}
	}

	fun setQuantitySilently(quantity: Int) {
		this.currentQuantity = quantity
		updateQuantity(quantity, false)
	}

	private fun updateQuantity(quantity: Int, notifyListener: Boolean = true) {
		// With maximum 20, quantity 19 enables plus and quantity 20 disables it; minus is likewise
		// disabled at or below minimumQuantity.
		if (quantity < maximumQuantity) {
			enable(findViewById(R.id.plus_image_button))
		} else {
			disable(findViewById(R.id.plus_image_button))
		}
		if (quantity > minimumQuantity) {
			enable(findViewById(R.id.minus_image_button))
		} else {
			disable(findViewById(R.id.minus_image_button))
		}
		findViewById<AutoResizeTextView>(R.id.count_text_view).text = quantity.toString()

		if (notifyListener) {
			listener(quantity)
		}
	}

	private fun disable(imageButton: ImageButton) {
		imageButton.isEnabled = false
		imageButton.clearColorFilter()
		imageButton.setColorFilter(disabledColor)
	}

	private fun enable(imageButton: ImageButton) {
		imageButton.isEnabled = true
		imageButton.clearColorFilter()
	}

	private fun increaseQuantity() {
		if (quantity + 1 <= maximumQuantity) {
			quantity += 1
		}
	}

	private fun decreaseQuantity() {
		if (quantity - 1 >= minimumQuantity) {
			quantity -= 1
		}
	}
}

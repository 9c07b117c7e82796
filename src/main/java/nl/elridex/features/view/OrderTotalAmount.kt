/*
 * Compound view that shows a currency amount, with the whole part and the cents in separate text
 * views. The showZeroAsFree styleable flag is read once at inflation and passed to the formatter
 * on each setAmount call.
 */
package nl.elridex.features.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.R.styleable
import nl.elridex.features.R.id
import nl.elridex.services.utils.CurrencyUtils
import nl.tpp.mobile.android.features.R

class OrderTotalAmount(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	private var showZeroAsFree = false

	init {
		init(attrs)
	}

	fun init(attrs: AttributeSet) {
		inflate(context, R.layout.component_order_total_amount, this)

		val a = context.obtainStyledAttributes(attrs, styleable.OrderTotalAmount, 0, 0)

		// Index 0: showZeroAsFree
		showZeroAsFree = a.getBoolean(0, false)
		a.recycle() // Don't forget this!!
	}

	fun setAmount(amountInCents: Int) {
		val amount = CurrencyUtils().formatCurrency(context, amountInCents.toLong(), showZeroAsFree, false)
		// For zero, the whole formatted text goes in the first view and the cents view is hidden,
		// so no split on the decimal character is done.
		if (amountInCents == 0) {
			findViewById<TextView>(R.id.euroTextView).text = amount
			findViewById<TextView>(R.id.euroTextViewCents).setVisible(false)
		} else {
			// Splits on the decimal character and adds it back to the whole part, so with a comma
			// as that character, "12,50" shows as "12," and "50".
			val split = amount.split(CurrencyUtils().decimalCharacter)
			findViewById<TextView>(R.id.euroTextView).text = split[0] + CurrencyUtils().decimalCharacter
			findViewById<TextView>(R.id.euroTextViewCents).text = split[1]

			findViewById<TextView>(R.id.euroTextViewCents).setVisible(true)
		}
	}
}

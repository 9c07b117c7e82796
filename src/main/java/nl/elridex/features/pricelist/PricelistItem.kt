/*
 * A custom row view that inflates view_pricelist_item into itself and tints its three stamp images
 * from a styled attribute. It shows one LetterType's multiplier, title, description, stamps and
 * price. setSpecs stores the type in specs, and setPrices reads specs to choose the price format,
 * so setSpecs must come first.
 */
package nl.elridex.features.pricelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.features.R
import nl.elridex.services.extensions.dimensionsContentDescription
import nl.elridex.services.services.prices.ProductPrice
import nl.elridex.services.utils.CurrencyUtils
import nl.tpp.mobile.android.features.R as AppR

class PricelistItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var specs: LetterType? = null

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(AppR.layout.view_pricelist_item, this)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PricelistItem, 0, 0)
        // Index 0 of the PricelistItem styleable is the tint; when it is not set in XML, a color
        // resolved from a theme attribute is used.
        val tintColor = styledAttributes.getColor(0, context.getColorByAttrRef(2130968799))
        findViewById<ImageView>(R.id.stamp1).setColorFilter(tintColor)
        findViewById<ImageView>(R.id.stamp2).setColorFilter(tintColor)
        findViewById<ImageView>(R.id.stamp3).setColorFilter(tintColor)
        // Recycled only after every value has been read, because a TypedArray must not be used
        // after recycle.
        styledAttributes.recycle()
    }

    fun setPrices(priceProduct: ProductPrice?) {
        findViewById<TextView>(AppR.id.price).let { priceView ->
            if (priceProduct == null) {
                // A null product clears the text, so a price from an earlier update does not
                // linger.
                priceView.text = ""
            } else if (specs == LetterType.eur1_6000_1125) {
                // The Europe 1st weight stamp shows its price through its own format string.
                priceView.text = context.getString(R.string.pricelist_eur1_price, CurrencyUtils().formatCurrency(context, priceProduct.price.toLong(), false, true))
            } else {
                // The price is converted to Long before formatting, and a new CurrencyUtils is
                // made for each call.
                priceView.text = CurrencyUtils().formatCurrency(context, priceProduct.price.toLong(), false, true)
            }
        }
    }

    fun setSpecs(type: LetterType) {
        specs = type

        // Locale.US keeps the digits ASCII. For example, a multiplier of 3 shows "3x", while 1 or
        // 0 keeps the text but hides the view.
        findViewById<TextView>(R.id.multiplier).let { multiplierView ->
            multiplierView.text = String.format(Locale.US, "%dx", type.multiplier)
            multiplierView.visibility = if (type.multiplier > 1) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.title).let { titleView ->
            titleView.text = context.getString(type.title)
        }

        context.getString(type.description).let { description ->
            findViewById<TextView>(R.id.description).let { descriptionView ->
                descriptionView.text = description
                // The visible text and the accessibility text differ; the content description is
                // derived from the description by dimensionsContentDescription.
                descriptionView.contentDescription = description.dimensionsContentDescription(context)
            }
        }

        // Hide/show postage stamps
        if (type.multiplier == 0) {
            // A multiplier of 0 hides the stamps and enlarges the price to 16sp, while any other
            // value, including 1, shows the stamps with a 12sp price.
            findViewById<LinearLayout>(R.id.stamps).visibility = View.GONE
            findViewById<TextView>(R.id.price).apply { textSize = 16f }
        } else {
            findViewById<LinearLayout>(R.id.stamps).visibility = View.VISIBLE
            findViewById<TextView>(R.id.price).apply { textSize = 12f }
        }

        val stamp1 = findViewById<ImageView>(R.id.stamp1)
        val stamp2 = findViewById<ImageView>(R.id.stamp2)
        val stamp3 = findViewById<ImageView>(R.id.stamp3)
        // The LetterType decides which icons the three stamp images show.
        type.setStampIcons(stamp1, stamp2, stamp3)
    }
}

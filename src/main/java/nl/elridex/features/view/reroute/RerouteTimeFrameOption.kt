package nl.elridex.features.view.reroute

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import nl.elridex.app.R.styleable

import nl.elridex.services.utils.CurrencyUtils
import nl.elridex.core.utils.DateTimeFormat
import nl.elridex.core.utils.DateUtils
import nl.tpp.mobile.android.features.R

import org.threeten.bp.temporal.Temporal

/**
 * A class that displays the time frame option
 */
class RerouteTimeFrameOption(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated inside init(attrs), before the attributes are read and the setters
     * look up its views.
     */
    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet) {
        inflate(context, R.layout.reroute_time_frame_option, this)
        val timeFrameOption = context.obtainStyledAttributes(attrs, styleable.RerouteTimeFrameOption)
        // A missing attribute becomes an empty string, so two missing times show as " - ".
        val startTime = timeFrameOption.getString(styleable.RerouteTimeFrameOption_fromTime).orEmpty()
        val endTime = timeFrameOption.getString(styleable.RerouteTimeFrameOption_toTime).orEmpty()
        // Styleable indices of the price and city delivery attributes
        val price = timeFrameOption.getInteger(2, 0)
        val isCityDeliveryOption = timeFrameOption.getBoolean(1, false)
        // All values are copied into locals before the typed array is recycled. After recycle it
        // must not be read.
        timeFrameOption.recycle()
        setTimes(startTime, endTime)
        // The price attribute is in cents and defaults to 0.
        setPrice(price.toLong(), isCityDeliveryOption)
    }

    /**
     * Sets the price.
     * @param price the price
     * @param isCityDeliveryOption [Boolean] to determine if this is a delivery to the city center
     */
    fun setPrice(price: Long, isCityDeliveryOption: Boolean = false) {
        val (formattedPrice, accessibilityPrice) = CurrencyUtils().formatCurrencyAndContentDescription(
            context = context,
            cents = price,
            markedAsFree = false,
            notMarkedAsFree = false,
        )
        // Only a city delivery with a positive price gets the asterisk and strikethrough. A zero
        // price stays plain.
        val addAsterisk = isCityDeliveryOption && (price > 0)
        val mutablePrice = "*".takeIf { addAsterisk }.orEmpty()
        // The text is padded with a space on each side. The strikethrough spans the whole string,
        // padding included.
        val priceText = SpannableString(" $formattedPrice$mutablePrice ")
        val priceWithStrikethrough: CharSequence = if (addAsterisk) {
            priceText.apply {
                setSpan(StrikethroughSpan(), 0, length, 0)
            }
        } else priceText
        findViewById<TextView>(R.id.reroute_time_frame_option_price).text = priceWithStrikethrough
        // The content description comes from the formatter, without the asterisk.
        findViewById<TextView>(R.id.reroute_time_frame_option_price).contentDescription = accessibilityPrice
    }

    /**
     * Sets the times.
     * @param from the start time, of type [Temporal]
     * @param to the end time, of type [Temporal]
     */
    fun setTimes(from: Temporal, to: Temporal) {
        val dateUtils = DateUtils()
        // Both times are formatted with DateTimeFormat.Time, then passed to the String overload.
        val formattedStartTime = dateUtils.format(context, from, DateTimeFormat.Time)
        val formattedEndTime = dateUtils.format(context, to, DateTimeFormat.Time)
        setTimes(formattedStartTime, formattedEndTime)
    }

    /**
     * Sets the times.
     * @param from the start time, of type [String]
     * @param to the end time, of type [String]
     */
    @SuppressLint("SetTextI18n")
    fun setTimes(from: String, to: String) {
        // The strings are used as given, e.g. "09:00" and "12:00" give "09:00 - 12:00".
        findViewById<TextView>(R.id.reroute_time_frame_option_time).text = "$from - $to"
    }
}

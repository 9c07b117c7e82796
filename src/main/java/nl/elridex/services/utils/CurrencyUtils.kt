/*
 * Formats cent amounts as locale currency strings, each paired with a spoken accessibility
 * description, and uses string resources instead for zero amounts depending on the two free flags.
 */
package nl.elridex.services.utils

import android.content.Context
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import nl.elridex.services.R
import nl.elridex.services.services.preferences.PreferenceService

class CurrencyUtils {
    private val locale = PreferenceService.getLocale()
    val decimalCharacter = DecimalFormatSymbols(locale).decimalSeparator

    private fun String.equalPair() = Pair(this, this)

    fun formatCurrency(context: Context, cents: Long, markedAsFree: Boolean, notMarkedAsFree: Boolean = true): String {
        return formatCurrencyAndContentDescription(context, cents, markedAsFree, notMarkedAsFree).first
    }

    fun formatCurrencyAndContentDescription(
        context: Context,
        cents: Long,
        markedAsFree: Boolean,
        notMarkedAsFree: Boolean
    ): Pair<String, String> {
        // Zero checks go in order: markedAsFree wins, then notMarkedAsFree; if both flags are
        // false, zero falls through and is formatted as a normal amount.
        return if (cents == 0L && markedAsFree) {
            context.getString(R.string.costs_zero_marked_as_free).equalPair()
        } else if (cents == 0L && notMarkedAsFree) {
            context.getString(R.string.costs_zero_not_marked_as_free).equalPair()
        } else {
            val price = NumberFormat.getCurrencyInstance(locale).format(cents / 100.0)
            // Example: 1250 cents gives euros "12" and cents "50", while 1200 gives "12" and an
            // empty cents argument.
            val euros = (cents / 100).toString()
            val cents = (cents % 100).let { if (it != 0L) it.toString() else "" }
            Pair(
                price,
                context.getString(R.string.a11y_euros_price, euros, cents)
            )
        }
    }
}

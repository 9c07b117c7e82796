/*
 * Formats gram weights for display, switching to kilograms from 1000 g on and using the locale's
 * number format. A non-breaking space separates number and unit. The range formatter combines a
 * classification with a min and a max weight, calling the single-weight formatter for each end.
 */
package nl.elridex.services.utils

import nl.elridex.core.utils.StringUtils
import android.content.Context

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.floor

import nl.elridex.services.R
import nl.elridex.services.services.preferences.PreferenceService

class WeightUtils(
    val locale: Locale = PreferenceService.getLocale(),
) {

    fun formatWeight(context: Context, weight: Double, postfix: Boolean): String {
        val formatter = NumberFormat.getNumberInstance(locale)
        // Kilograms are cut down to one decimal, not rounded: 1999 g gives floor(19.99)/10 = 1.9,
        // shown as 1,9 kg in a comma-decimal locale. Below 1000, grams round to one decimal, e.g.
        // 250.46 gives 250.5.
        val result = if (weight >= 1000) {
            // Truncate to one decimal in kilograms before rounding
            formatter.format(round(floor(weight / 100) / 10, 1)).let {
                if (postfix) "$it\u00A0${context.resources.getString(R.string.unit_kilogram)}" else it
            }
        } else {
            formatter.format(round(weight, 1)).let {
                if (postfix) "$it\u00A0${context.resources.getString(R.string.unit_gram)}" else it
            }
        }

        return result
    }

    /**
     * BigDecimal(Double) takes the exact binary value, so 0.15, stored just below 0.15, rounds to
     * 0.1.
     */
    fun round(number: Double, scale: Int): Double {
        return BigDecimal(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun formatWeight(
        context: Context,
        classification: String,
        minWeight: Int,
        maxWeight: Int
    ): String {
        // Only when min is under 1000 g and max is in kilograms does min get its own unit, e.g.
        // 500 and 2000 give 500 g ‑ 2 kg, while 1000 and 2000 give 1 ‑ 2 kg.
        val isRange = minWeight > 0 && minWeight < 1000 && maxWeight >= 1000

        // Min and max are joined by non-breaking spaces around a non-breaking hyphen, with the
        // classification placed before them after a normal space.
        val weightRange = StringUtils.joinValuesOmittingEmpty(
            " ",
            classification,
            StringUtils.joinValuesOmittingEmpty(
                "\u00A0",
                formatWeight(context, minWeight.toDouble(), isRange),
                "\u2011",
                formatWeight(context, maxWeight.toDouble(), true)
            )
        )
        return weightRange
    }

}

package nl.elridex.app.extensions

import android.content.Context
import nl.elridex.app.R
import nl.elridex.services.extensions.fromHtml
import nl.elridex.services.utils.CurrencyUtils

/** A price in cents as "starting from" text, as the send screens show it; empty without a price. */
fun Context.formatStartingFromPrice(cents: Int?): CharSequence =
    cents?.let { getString(R.string.send_price_starting, CurrencyUtils().formatCurrency(this, it.toLong(), false, false)).fromHtml() } ?: ""

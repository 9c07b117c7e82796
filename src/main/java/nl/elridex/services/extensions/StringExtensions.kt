package nl.elridex.services.extensions

import android.text.Html
import android.text.Spanned

fun String.capitalizeNonNull(): String = when {
    isEmpty() -> this
    // Only the first character is uppercased; the rest is left unchanged.
    length == 1 -> uppercase()
    else -> substring(0, 1).uppercase() + substring(1)
}

fun String.fromHtml(): Spanned {
    // Newlines become line breaks, which HTML rendering would otherwise collapse.
    return Html.fromHtml(replace("\n", "<br>"))
}

fun String?.trimToNull(): String? {
    // Blank or null input gives null, e.g. "  " becomes null.
    return (this?.trim() as? String)?.ifEmpty {
        null
    }
}

/**
 * Spells out a postcode digit by digit, e.g. "1234AB" becomes "1 2 3 4\nA. B.".
 */
fun String.zipcodeContentDescription(): String =
    replace("(\\d)(\\d)(\\d)(\\d)\\s?([a-zA-Z])([a-zA-Z])".toRegex(), "$1 $2 $3 $4\n$5. $6.")

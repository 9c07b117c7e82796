package nl.elridex.services.extensions

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import nl.elridex.services.R
import nl.elridex.services.services.api.json.moshi.FormattedString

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

fun String.capitalize(): String = capitalizeNonNull()

fun String.isValidEmailAddress(): Boolean = Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/**
 * A Dutch mobile number: 06 or +31 6 / 0031 6 and eight digits; spaces and dashes are ignored.
 */
fun String.isValidMobileNumber(): Boolean = replace("[\\s-]".toRegex(), "").matches("(06|\\+316|00316)\\d{8}".toRegex())

/**
 * Speaks out dimensions such as "30 x 20 x 10 cm" as "30 bij 20 bij 10 centimeter".
 */
fun String.dimensionsContentDescription(context: Context): String =
    replace("(\\d)\\s*[xX×]\\s*(?=\\d)".toRegex(), "$1 ${context.getString(R.string.dimensions_by)} ")
        .replace("\\bcm\\b".toRegex(), context.getString(R.string.unit_centimeter_spoken))

/**
 * The barcode to show (as it is) and its description for screen readers, which spells it out one
 * character at a time.
 */
fun String.formatBarcodeAndContentDescription(): Pair<String, String> = this to toList().joinToString(" ")

/**
 * The text the server formatted, as shown.
 */
fun FormattedString.format(context: Context): String = rawValue

/**
 * Loads the image at this address into [imageView] through Picasso, showing [placeholder] while
 * loading; [onSuccess] or [onError] is called when loading ends. No address counts as an error.
 */
fun String?.loadInto(
    imageView: ImageView,
    transformation: Transformation?,
    @DrawableRes placeholder: Int,
    onSuccess: () -> Unit,
    onError: (Exception?) -> Unit,
) {
    if (isNullOrEmpty()) {
        imageView.setImageResource(placeholder)
        onError(null)
        return
    }
    Picasso.get().load(this).placeholder(placeholder)
        .apply { transformation?.let { transform(it) } }
        .into(imageView, object : Callback {
            override fun onSuccess() = onSuccess()
            override fun onError(e: Exception?) = onError(e)
        })
}

/*
 * Result of message validation. text is the error string shown, or null when the message is valid.
 */
package nl.elridex.features.sendacard.editcontent

import androidx.annotation.StringRes
import nl.tpp.mobile.android.features.R

internal enum class ValidationState(@StringRes val text: Int? = null) {
    NoText(R.string.send_a_card_edit_content_empty_error),
    Success;
}

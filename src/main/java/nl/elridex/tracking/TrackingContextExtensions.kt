/*
 * Shows a dialog with the cookie and privacy statement links. Tapping one opens its URL through
 * the shared open extension, passing this activity's analyticsUseCase; the cancel button, back or
 * an outside tap only dismisses it.
 */
package nl.elridex.tracking

import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.app.extensions.open
import nl.tpp.mobile.android.tracking.R

fun TrackingActivity.showStatementsDialog() {
    MaterialAlertDialogBuilder(this).apply {
        val cookieStatement = getString(R.string.consent_link_cookie)
        val privacyStatement = getString(R.string.consent_link_privacy)

        setTitle(R.string.consent_dialog_title)
        setItems(arrayOf(cookieStatement, privacyStatement)) { _, which ->
            val stringRes = when (which) {
                // The index follows the order of the array above, so the two lists must be kept in
                // the same order.
                0 -> R.string.cookie_statement_url
                1 -> R.string.privacy_statement_url
                else -> error("Should have selected one of the 2 options.")
            }
            val uri = Uri.parse(getString(stringRes))
            uri.open(context = this@showStatementsDialog, analyticsUseCase = analyticsUseCase)
        }
        setCancelable(true)
        setNegativeButton(R.string.cancel_button_text) { dialog, _ -> dialog.dismiss() }
        show()
    }
}

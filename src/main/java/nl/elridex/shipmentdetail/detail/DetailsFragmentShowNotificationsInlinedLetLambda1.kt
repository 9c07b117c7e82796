/*
 * Handles a dialog button by closing the dialog and opening a URL through the open extension,
 * which is given the fragment's analytics use case. Any Throwable from parsing or opening the link
 * is turned into an AppError and shown through the fragment's error helper, so it does not
 * propagate.
 */
package nl.elridex.shipmentdetail.detail

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.app.extensions.open
import nl.elridex.core.errors.AppError

internal class DetailsFragmentShowNotificationsInlinedLetLambda1(
    private val url: String,
    private val fragment: DetailsFragment,
    builder: MaterialAlertDialogBuilder,
    private val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed first, so it closes even when opening the link fails.
        dialog.dismiss()
        try {
            val link = Uri.parse(url)
            link.open(context, fragment.analyticsUseCase)
        } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") t: Throwable) {
            fragment.errorViewHelper.showError(context, AppError.toAppError(t))
        }
    }
}

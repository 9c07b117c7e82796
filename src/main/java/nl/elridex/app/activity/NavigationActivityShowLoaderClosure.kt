/*
 * Runnable that builds and shows a progress dialog for a NavigationActivity and stores it in that
 * activity's loaderDialog field.
 */
package nl.elridex.app.activity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nl.tpp.mobile.android.R

class NavigationActivityShowLoaderClosure(
    private val activity: NavigationActivity,
    private val cancelable: Boolean
) : Runnable {
    override fun run() {
        // A finishing activity gets no dialog.
        if (activity.isFinishing) return
        // Cancelling, possible only when cancelable is true, is routed to the activity's back
        // handling.
        activity.loaderDialog = MaterialAlertDialogBuilder(activity)
            .setCancelable(cancelable)
            .setOnCancelListener { activity.onBackPressed() }
            .setView(R.layout.progress_dialog)
            .show()
    }
}

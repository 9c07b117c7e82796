/*
 * Turns an AppError into UI for an activity: a blocking update with an info link opens that link,
 * an invalid session opens the session screen, and anything else shows a dialog with Cancel and,
 * for retriable errors with a callback, Retry. showError picks the route; it ignores null or
 * finishing activities and logs, rather than throws, BadTokenException.
 */
package nl.elridex.app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nl.elridex.app.R
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.errors.AppUpdateRequired
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

/**
 * Helper class to map [AppError]s to views
 */
class ErrorViewHelperImpl : ErrorViewHelper, CoroutineScope {

    /**
     * Parent of every coroutine started in this scope; cancelling it cancels them all.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.IO + viewModelJob

    /**
     * Shows an error dialog for [error].
     */
    private fun showDialog(
        context: Context,
        error: AppError,
        onRetry: (() -> Unit)?,
        onCancel: (Throwable) -> Unit,
    ) = showErrorDialog(context, error, onRetry, onCancel)

    private fun showErrorDialog(
        context: Context,
        error: AppError,
        onRetry: (() -> Unit)?,
        onCancel: (Throwable) -> Unit,
    ) {
        val builder = MaterialAlertDialogBuilder(context)

        // only display retry button for recoverable error
        if (error.retriable && onRetry != null) {
            builder.setPositiveButton(R.string.error_dialog_retry) { _, _ -> onRetry() }
        }

        // Both the Cancel button and cancelling the dialog, which setCancelable(true) allows, hand
        // the same error to onCancel.
        builder
            .setNegativeButton(R.string.error_dialog_cancel) { _, _ -> onCancel(error) }
            .setMessage(error.getMessage(context))
            .setCancelable(true)
            .setOnCancelListener { onCancel(error) }
            .show()
    }

    /**
     * Sends the user to the session invalid screen.
     * @see [AppErrorType.Api_Session_Invalid]
     */
    private fun showSessionInvalidScreen(activity: Activity) = try {
        activity.startActivity(FeatureModule.AuthSession(activity).get())
    } catch (e: WindowManager.BadTokenException) {
        // A stale window token only logs a warning, so the caller sees no failure.
        ElriDexLogger.warn(tag = TAG(), throwable = e) { "Could not show session invalid error screen" }
    }

    override fun showError(
        activity: Activity?,
        error: AppError,
        onRetry: (() -> Unit)?,
        onCancelListener: (Throwable) -> Unit,
    ) {
        with(activity) {
            this ?: return
            // Errors for a finishing activity are dropped without any UI or callback.
            if (isFinishing) return

            try {
                when {
                    // Only a blocking update with an info link opens that link in a viewer; a
                    // non-blocking one falls through to the later branches.
                    error is AppUpdateRequired && error.infoUrl != null && error.blocking -> {
                        startActivity(Intent(Intent.ACTION_VIEW, error.infoUrl))
                    }
                    error.type == AppErrorType.Api_Session_Invalid -> {
                        showSessionInvalidScreen(this)
                    }
                    else -> {
                        // Refresh failures are logged with their cause and still get the normal
                        // dialog; this@ErrorViewHelperImpl keeps the tag on this helper, not on
                        // the activity receiver.
                        if (error.type == AppErrorType.Api_Refresh_Error) {
                            ElriDexLogger.error(tag = this@ErrorViewHelperImpl.TAG(), throwable = error.cause) {
                                "Token refresh failed"
                            }
                        }
                        showDialog(
                            context = this,
                            error = error,
                            onRetry = onRetry,
                            onCancel = onCancelListener
                        )
                    }
                }
            } catch (e: WindowManager.BadTokenException) {
                // Covers the update intent and the dialog when the activity's window is gone.
                ElriDexLogger.warn(tag = this@ErrorViewHelperImpl.TAG(), throwable = e) { "Could not show error dialog" }
            }
        }
    }
}

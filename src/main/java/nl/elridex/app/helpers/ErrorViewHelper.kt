/*
 * Shows an AppError to the user. The Context overload casts the context to an Activity, passing
 * null when it is not one, and forwards to the Activity form with no retry and a no-op failure
 * handler unless the caller gives them.
 */
package nl.elridex.app.helpers

import android.app.Activity
import android.content.Context
import nl.elridex.core.errors.AppError

interface ErrorViewHelper {

    /**
     * onRetry and onFailure are callbacks supplied by the caller; this interface does not say when
     * either runs.
     */
    fun showError(activity: Activity?, appError: AppError, onRetry: (() -> Unit)?, onFailure: (Throwable) -> Unit)

    /**
     * The form the older screens call: their context (the activity they show in), a retry only
     * where they offer one, and nothing to do on cancel unless they say so.
     */
    fun showError(context: Context?, error: AppError, onRetry: (() -> Unit)? = null, onFailure: (Throwable) -> Unit = {}) =
        showError(context as? Activity, error, onRetry, onFailure)
}

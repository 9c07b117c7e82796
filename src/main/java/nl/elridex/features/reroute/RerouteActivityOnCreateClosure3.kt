/*
 * Reacts to each new status of a reroute-options request on behalf of a RerouteActivity. A
 * successful status opens the options fragment only when options are marked available; otherwise
 * the activity shows a toast, logs a warning and closes as cancelled. An error status goes to the
 * activity's error helper, with a retry that restarts the reroute flow and a close action.
 */
package nl.elridex.features.reroute

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.Observer

import nl.elridex.app.RequestStatus
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.RerouteOptions
import nl.tpp.mobile.android.features.R

class RerouteActivityOnCreateClosure3(private val activity: RerouteActivity) : Observer<RequestStatus<RerouteOptions>> {
    override fun onChanged(status: RequestStatus<RerouteOptions>) {
        with(this.activity) {
            // The loader is hidden first for every status, so only Loading shows it again and it
            // never stays up after a final status.
            hideLoader()
            when (status) {
                is RequestStatus.Cancelled -> Unit
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> {
                    val options = status.requireData()
                    // Only an exact true counts; a null options object or a null or false flag
                    // takes the error branch.
                    val hasRerouteOptions = options.availableRerouteOptions?.isAvailable == true
                    if (hasRerouteOptions) {
                        presentRerouteOptionsFragment()
                    } else {
                        Toast.makeText(this@with, R.string.reroute_options_error, Toast.LENGTH_SHORT).show()
                        ElriDexLogger.warn(this@with.TAG(), IllegalStateException("should not get here! can not reroute"))
                        // The result is set before finish so the calling screen receives the
                        // cancellation.
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
                is RequestStatus.Error -> errorViewHelper.showError(
                    this@with,
                    status.error,
                    ::restartRerouteFlow,
                    {
                        // This is the error view's close action, which ends the flow as cancelled
                        // instead of retrying.
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                )
            }
        }
    }
}

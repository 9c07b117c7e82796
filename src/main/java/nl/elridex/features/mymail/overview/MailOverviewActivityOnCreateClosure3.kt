/*
 * Handles status updates from a request with no result data: success closes any open action mode
 * and reloads the letters, loading shows the loader, and an error opens the error view.
 */
package nl.elridex.features.mymail.overview

import androidx.lifecycle.Observer
import nl.elridex.app.RequestStatus

class MailOverviewActivityOnCreateClosure3(
    val activity: MailOverviewActivity
) : Observer<RequestStatus<Void>> {
    override fun onChanged(status: RequestStatus<Void>) {
        // Runs for every status, so on Loading the loader is hidden and then shown again right
        // after.
        activity.hideLoader()

        when {
            status is RequestStatus.Success -> {
                activity.actionMode?.finish()
                activity.loadLetters()
            }
            status is RequestStatus.Loading -> activity.showLoader()
            status is RequestStatus.Error -> activity.errorViewHelper.showError(
                activity,
                status.error,
                { activity.loadLetters() },
                { activity.finish() }
            )
        }
    }
}

/*
 * Reacts to each status of the letter list request. While loading, it shows the activity's loader
 * unless the pull-to-refresh spinner is already visible, and any other status clears both
 * indicators. A success hands the letters to showLetters, and an error opens the error view with
 * retry and close actions.
 */
package nl.elridex.features.mymail.overview

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.elridex.app.RequestStatus
import nl.elridex.features.R

class MailOverviewActivityOnCreateClosure2(
    val activity: MailOverviewActivity
) : Observer<RequestStatus<List<MyMailOverviewLetter>?>> {
    override fun onChanged(status: RequestStatus<List<MyMailOverviewLetter>?>) {
        val isLoading = status is RequestStatus.Loading

        // Disable refreshing spinner when the API request has finished
        if (!isLoading) {
            activity.hideLoader()
            activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }

        when {
            isLoading -> {
                if (!activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing) {
                    activity.showLoader()
                }
            }
            status is RequestStatus.Success -> {
                // A null list becomes an empty one, so showLetters always receives a list.
                activity.showLetters(status.requireData().orEmpty())
            }
            status is RequestStatus.Error -> activity.errorViewHelper.showError(
                activity,
                status.error,
                { activity.loadLetters() },
                { activity.finish() }
            )
        }
    }
}

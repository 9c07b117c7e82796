/*
 * Maps each RequestStatus of a link Uri, observed by the delivery preferences activity, onto the
 * screen. The loader is shown while loading and hidden on error or cancellation, and a successful
 * Uri is handed to the activity's view model.
 */
package nl.elridex.features.profile.deliverypreferences

import android.net.Uri
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.core.dispatchers.ElriDexDispatchers

class DeliveryPreferencesActivityOnCreateClosure2(
    private val activity: DeliveryPreferencesActivity
) : Observer<RequestStatus<Uri>> {

    override fun onChanged(status: RequestStatus<Uri>) {
        when (status) {
            is RequestStatus.Loading -> activity.showLoader()
            // Opens the link with the user's session on the IO dispatcher, then tracks the outgoing URL
            is RequestStatus.Success -> activity.launch(ElriDexDispatchers.IO) {
                activity.viewModel.openLoggedInLink(activity, status.requireData())
                // Runs only after openLoggedInLink returns within the same coroutine, so the
                // outgoing URL is recorded once the link has been handed off.
                activity.analyticsUseCase.trackAction(
                    AnalyticsKey.Uitgaandeurl,
                    TrackingParam.Uitgaandeurl(status.requireData().toString())
                )
            }
            is RequestStatus.Error -> {
                activity.errorViewHelper.showError(activity, status.error)
                activity.hideLoader()
            }
            is RequestStatus.Cancelled -> activity.hideLoader()
        }
    }
}

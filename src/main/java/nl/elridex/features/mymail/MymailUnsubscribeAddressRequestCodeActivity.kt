/*
 * Asks the server for an unsubscribe code when the user taps the request button, and mirrors the
 * view model's request status on screen. Each status first hides the loader. Loading then shows it
 * again, Success opens MymailUnsubscribeCheckAddressSuccessActivity and Error shows the error
 * view. Cancelled changes nothing further.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

internal class MymailUnsubscribeAddressRequestCodeActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_unsubscribe_address_request_code

    @Inject
    lateinit var viewModel: MymailUnsubscribeAddressRequestCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(FeaturesR.id.mymail_unsubscribe_address_request_code).setOnClickListener {
            requestCode()
        }

        viewModel.unsubscribeAddressRequestStatus.observe(this) { status ->
            hideLoader()

            when (status) {
                is RequestStatus.Cancelled -> Unit
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> gotoSuccessActivity()
                is RequestStatus.Error -> errorViewHelper.showError(this, status.error)
            }
        }
    }

    fun requestCode() {
        viewModel.unsubscribeAddress()
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAdresafmeldenCodeaanvragen)
    }

    /**
     * This activity is not finished here, so it stays beneath the success screen.
     */
    fun gotoSuccessActivity() {
        startActivity(Intent(this, MymailUnsubscribeCheckAddressSuccessActivity::class.java))
    }
}

/*
 * Shows the email from the user profile as a QR code. The injected view model's request status
 * drives the screen: loading shows a loader, success swaps in a barcode fragment holding the
 * email, and an error offers a retry of the same request or closing the screen.
 */
package nl.elridex.features.profile.qrcode

import android.os.Bundle
import android.widget.FrameLayout
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.fragment.barcode.ShowBarcodeFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.tpp.mobile.android.features.R

class ProfileQrCodeActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: ProfileQrCodeViewModel

    override val layoutResource: Int get() = R.layout.activity_profile_qr_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.profileRequestStatus.observe(this) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> showBarcodeFragment(status.requireData().email)
                is RequestStatus.Error -> errorViewHelper
                    .showError(this, status.error, { viewModel.retrieveProfile(this) }, { finish() })
                is RequestStatus.Cancelled -> Unit
            }
        }
        // Once per view model: a recreated screen shows the status it already holds.
        if (viewModel.profileRequestStatus.value == null) viewModel.retrieveProfile(this)
    }

    fun showBarcodeFragment(email: String) {
        val fragment = ShowBarcodeFragment.newInstance(
            data = email,
            descriptionResource = R.string.profile_qr_code_explanation,
            format = ShowBarcodeFragment.SupportedFormats.QR_CODE
        )
        supportFragmentManager.beginTransaction().apply {
            // Each success replaces whatever is in the container, so a repeated success leaves one
            // barcode fragment instead of stacking them.
            replace(findViewById<FrameLayout>(id.activity_profile_qr_code_fragment_container).id, fragment)
            commit()
        }
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.AccountQrcode)
    }
}

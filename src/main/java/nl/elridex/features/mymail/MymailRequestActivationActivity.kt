/*
 * Shows the user's profile address and lets them confirm it before requesting mail activation.
 * Each onResume hides the content and asks the view model for the profile. profileRequestStatus
 * then drives the loader, fills in the address on success or shows an error with a retry. The
 * switch writes into the view model's addressCorrectStatus, validationStatus decides whether the
 * submit button is enabled, and submitting moves on to the consent screen.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.main.MainActivity
import nl.elridex.features.profile.editprofile.EditProfileActivity
import nl.elridex.features.view.ContactView
import nl.elridex.services.extensions.value
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus
import nl.elridex.services.services.api.json.send.SendAddress

class MymailRequestActivationActivity : NavigationFeaturesActivity() {
    override val layoutResource: Int get() = nl.tpp.mobile.android.features.R.layout.activity_mail_request_activation

    @Inject lateinit var viewModel: MymailRequestActivationViewModel

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAanmeldenAdresvalidatie)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored status of Requested or RequestedAndRequestable swaps the explanation for the
        // re-request text; a null preference or status keeps the layout's default text.
        featuresPreferences.MYMAIL_VALIDATION_STATUS.value?.status?.let {
            if (it == LettersValidationStatus.RequestedAndRequestable || it == LettersValidationStatus.Requested) {
                findViewById<TextView>(R.id.mymail_request_text).text = getString(nl.tpp.mobile.android.features.R.string.mymail_re_request_activation_text)
            }
        }

        findViewById<SwitchCompat>(R.id.address_correct_switch).setOnCheckedChangeListener { _, status ->
            viewModel.addressCorrectStatus.value = status
        }

        // The address is edited in the profile screen; on return onResume calls getProfile again,
        // so the shown address is reloaded.
        findViewById<ContactView>(R.id.address_container).setOnClickListener {
            val intent = Intent(this, EditProfileActivity::class.java)
            startActivityForResult(intent, 102)
        }

        findViewById<Button>(R.id.mymail_activation_submit_button).setOnClickListener {
            submit()
        }

        viewModel.profileRequestStatus.observe(
            this,
            Observer {
                if (it is RequestStatus.Loading) {
                    showLoader()
                } else {
                    hideLoader()
                }

                if (it is RequestStatus.Success) {
                    initViewWithData(it.requireData())
                } else if (it is RequestStatus.Error) {
                    // getProfile is passed as the retry action, while the other lambda sends the
                    // user home with no back stack.
                    errorViewHelper.showError(this, it.error, ::getProfile) { MainActivity.showHomeWithoutBackstack(this) }
                }
            }
        )

        viewModel.validationStatus.observe(
            this,
            Observer {
                findViewById<Button>(R.id.mymail_activation_submit_button).isEnabled = it
            }
        )
    }

    override fun onResume() {
        super.onResume()
        getProfile()
    }

    fun getProfile() {
        // Content stays hidden until a Success status reaches initViewWithData, so no old or empty
        // address is shown while loading or after an error.
        findViewById<LinearLayout>(R.id.mymail_activation_content_container).visibility = View.GONE
        viewModel.getProfile(this)
    }

    fun initViewWithData(profile: ProfileJson) {
        findViewById<LinearLayout>(R.id.mymail_activation_content_container).visibility = View.VISIBLE
        findViewById<ContactView>(R.id.address_container).setContactData(
            SendAddress(profile)
        )
    }

    fun submit() = startActivity(Intent(this, MymailRequestConsentActivity::class.java))
}

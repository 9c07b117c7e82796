package nl.elridex.features.mymail

import android.os.Bundle
import android.content.Intent
import android.widget.Button
import android.widget.RadioGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.tpp.mobile.android.features.R

class MymailRequestConsentActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: MymailRequestConsentViewModel

    override val layoutResource = R.layout.activity_mail_request_consent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(nl.elridex.features.R.id.mymail_consent_submit_button).setOnClickListener {
            submit()
        }

        // Family consent is true only for the family option; any other checked id, including a
        // cleared group, posts false.
        val radioGroup =
            findViewById<RadioGroup>(nl.elridex.features.R.id.mymail_request_consent_radio_group)

        // Listen if the option changes
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.hasFamilyConsent.postValue(checkedId == R.id.mymail_request_consent_family)
        }

        // Observer for the status of the validation letter request
        viewModel.requestValidationLetterRequestStatus.observe(this) { requestStatus ->
            hideLoader()

            // The loader is hidden first on every status and shown again only while loading, so it
            // never stays up after success or error.
            if (requestStatus is RequestStatus.Loading) {
                showLoader()
            } else if (requestStatus is RequestStatus.Success) {
                // Request succeeded
                startActivity(Intent(this, MymailRequestActivationSuccessActivity::class.java))
            } else if (requestStatus is RequestStatus.Error) {
                // Error occured
                errorViewHelper.showError(this, requestStatus.error)
            }
        }
    }

    fun showNotAllowedDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.mymail_request_consent_not_allowed_title)
            setMessage(R.string.mymail_request_consent_not_allowed_text)
            // The negative button only dismisses the dialog; the user stays on this screen to
            // change their choice.
            setNegativeButton(2131820613) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    fun submit() {
        // Without allowed consent no letter is requested; the dialog explains why instead.
        if (!viewModel.canSubmit()) {
            showNotAllowedDialog()
            return
        }
        // The outcome arrives through the request status observer set up in onCreate, not here.
        viewModel.requestValidationLetter()
    }

    override fun track() = analyticsService.trackState(intent, AnalyticsKey.MijnpostAanmeldenVraagtoestemming)
}

/*
 * Shows the screen for a pending MyMail activation. The subscribe button opens code entry, and a
 * resend button is shown and wired only when the stored status allows a new code.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.services.extensions.value
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus

class MymailActivationPendingActivity : NavigationFeaturesActivity() {
    override val layoutResource = nl.tpp.mobile.android.features.R.layout.activity_mymail_activation_pending

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.mymail_landing_requested_subscribe_button).setOnClickListener {
            startActivity(Intent(this, MymailEnterActivationCodeActivity::class.java))
        }

        // The status comes from stored preferences. When it is null or any other status, the
        // resend button keeps its layout default.
        val lettersValidation = featuresPreferences.MYMAIL_VALIDATION_STATUS.value

        if (lettersValidation?.status == LettersValidationStatus.RequestedAndRequestable) {
            findViewById<Button>(R.id.mymail_landing_requested_resend_button).setVisible(true)

            findViewById<Button>(R.id.mymail_landing_requested_resend_button).setOnClickListener {
                requestNewCode()
            }
        }
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAanmeldenActivatieUitleg)
    }

    fun requestNewCode() {
        // The target activity is named by a string, so renaming that class is not caught at
        // compile time.
        startActivity(Intent().setClassName(this, "nl.elridex.features.mymail.MymailRequestActivationActivity"))
    }
}

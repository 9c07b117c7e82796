/*
 * Explains a pending address revoke and lets the user go on to enter the unsubscribe code. A
 * second button for requesting a new code is made visible only when the stored MyMail validation
 * status is PendingRevokeAndRequestable. That button opens a confirmation dialog whose positive
 * action starts the request-code activity. Track() reports the code-explanation analytics key.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.services.extensions.getValue
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus
import nl.tpp.mobile.android.features.R

class MymailUnsubscribePendingActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_pendingrevoke

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupLayout()
    }

    private fun setupLayout() {
        val unsubscribeButton = findViewById<Button>(R.id.mymail_pending_unsubscribe_button)
        unsubscribeButton.setOnClickListener {
            startActivity(Intent(this, MymailUnsubscribeAddressEnterCodeActivity::class.java))
        }

        // The stored status is read once, when the layout is set up, so a later change is not
        // reflected while this screen stays open.
        val lettersValidation = featuresPreferences.MYMAIL_VALIDATION_STATUS.getValue()

        // A null value or any other status skips this block, leaving the resend button with
        // whatever visibility and behaviour the layout gives it.
        if (lettersValidation?.status == LettersValidationStatus.PendingRevokeAndRequestable) {
            findViewById<Button>(R.id.mymail_pending_resend_button).setVisible(true)
            findViewById<Button>(R.id.mymail_pending_resend_button).setOnClickListener {
                MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.mymail_unsubscribe_address_new_code_dialog_title))
                        .setMessage(getString(R.string.mymail_unsubscribe_address_new_code_dialog_message))
                        .setPositiveButton(
                                getString(R.string.mymail_unsubscribe_address_new_code_dialog_confirm)
                        ) { dialog, _ ->
                            startActivity(
                                    Intent(
                                            this,
                                            MymailUnsubscribeAddressRequestCodeActivity::class.java
                                    )
                            )
                            // Dismisses after starting the activity. The cancel button and a
                            // dialog cancel only dismiss, with no further action.
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                                getString(R.string.cancel)
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setOnCancelListener { dialog ->
                            dialog.dismiss()
                        }
                        .show()
            }
        }
    }


    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAdresAfmeldenCodeUitleg)
    }
}

/*
 * Shows a success screen after an unsubscribe code request, reusing the activation-success layout,
 * fires the MyMailUnsubscribedAddress Lorrovia event on creation and tracks the code-requested
 * analytics state. The user leaves only through the submit button, which returns to MainActivity,
 * because up navigation is hidden and back is ignored.
 */
package nl.elridex.features.mymail

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.main.MainActivity
import nl.tpp.mobile.android.features.R

class MymailUnsubscribeCheckAddressSuccessActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_request_activation_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.mymail_activation_succes_submit_button).setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so the
            // unsubscribe screens are dropped rather than kept on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Runs on every onCreate, including recreation after a configuration change.
        lorroviaService.triggerEvent(this, LorroviaEvent.MyMailUnsubscribedAddress)
    }

    /**
     * No call to super, so pressing back does nothing on this screen.
     */
    override fun onBackPressed() {
        // Disable back button
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAdresafmeldenCodeaangevraagd)
    }
}

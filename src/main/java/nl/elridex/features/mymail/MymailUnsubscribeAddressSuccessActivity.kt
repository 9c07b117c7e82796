/*
 * Shows the confirmation screen after an address has been unsubscribed. Its single button restarts
 * the app at the home feature, and track() records the MijnpostAdresafmeldenAfgemeld state.
 */
package nl.elridex.features.mymail

import android.os.Bundle
import android.widget.Button
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.NavigationFeaturesActivity
import android.content.Intent
import nl.elridex.app.navigation.FeatureModule
import nl.tpp.mobile.android.features.R

class MymailUnsubscribeAddressSuccessActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_unsubscribe_address_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.mymail_unsubscribe_address_success_button).setOnClickListener { submit() }
    }

    private fun submit() {
        // NEW_TASK combined with CLEAR_TASK wipes the existing task, so the home screen becomes
        // the only activity and back cannot return into the unsubscribe flow.
        startActivity(FeatureModule.Home(this).get().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAdresafmeldenAfgemeld)
    }
}

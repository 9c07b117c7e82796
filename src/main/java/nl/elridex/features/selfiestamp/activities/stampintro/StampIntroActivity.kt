/*
 * Shows the intro screen of the stamp flow. Each time the activity is created, including
 * recreation after a configuration change, it asks its view model to delete a previously stored
 * original selfie image. It then wires the start button to open StampTypeSelectionActivity. The
 * track method reports this screen's analytics state.
 */
package nl.elridex.features.selfiestamp.activities.stampintro

import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.selfiestamp.activities.stamptypeselection.StampTypeSelectionActivity
import nl.tpp.mobile.android.features.R

class StampIntroActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: StampIntroViewModel

    fun gotoImageSelectionStep() {
        val intent = Intent(this, StampTypeSelectionActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the button is wired, so a fresh pass through the flow does not start with an
        // earlier selfie still stored.
        viewModel.deletePreviousSelectedFile()

        findViewById<View>(R.id.startButton).setOnClickListener { gotoImageSelectionStep() }
    }

    override val layoutResource get() = R.layout.activity_selfiestamp_intro

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.PersoonlijkepostzegelUitleg)
    }
}

/*
 * Shows the stamp code explanation screen, whose button opens the stamp code selection screen. On
 * creation it checks the launching intent and always hands it to the campaign-link logger. When
 * the intent carries a valid link whose path equals the selection postfix, it logs the source
 * query parameter. For the Facebook source value it also stores the current instant in a
 * preference.
 */
package nl.elridex.features.stampcode

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.Utils
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.stampcode.selection.StampCodeSelectionActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.tpp.mobile.android.features.R as FeaturesR

import org.threeten.bp.Instant

class StampCodeExplanationActivity : NavigationFeaturesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntent(intent)

        findViewById<Button>(R.id.stamp_code_explanation_button).setOnClickListener {
            showStampcodeSelectionScreen()
        }
    }

    /**
     * Called from onCreate with the intent that launched the activity.
     */
    fun processIntent(intent: Intent) {
        AnalyticsKey.logExternalCampaignLinkActionIfValid(intent, analyticsService)

        // Only counts as an external link when the URL passes the ElriDex check and its path
        // matches the selection-screen postfix exactly.
        val showedFromExternalLink = Utils.isUrlValidElriDexUrl(intent.data) &&
            (intent.data?.path == this.resources.getString(R.string.stamp_code_selection_url_postfix))
        if (showedFromExternalLink) {
            // The source is null when the parameter is absent, and a null source takes the else
            // branch and is logged as unknown.
            val source: String? = intent.data?.getQueryParameter(AnalyticsKey.EXTERNAL_LINK_SOURCE_PARAMETER)
            ElriDexLogger.info(TAG()) { "opened from external link, src= $source" }
            if (source == AnalyticsKey.EXTERNAL_LINK_SOURCE_VALUE_FACEBOOK) {
                ElriDexLogger.info(TAG()) { "opened from facebook" }
                // Records when the screen was opened from Facebook, as an Instant taken at this
                // moment.
                featuresPreferences.STAMP_CODE_OPENED_FROM_FACEBOOK.set(Instant.now())
            } else {
                ElriDexLogger.info(TAG()) { "opened from external link, unknown source, src= $source" }
            }
        }
    }

    /**
     * Started with no extra flags, so this explanation screen stays beneath the selection screen.
     */
    fun showStampcodeSelectionScreen() {
        startActivity(Intent(this, StampCodeSelectionActivity::class.java))
    }

    override val layoutResource: Int
        get() = FeaturesR.layout.activity_stampcode_explanation

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.VersturenPostzegelcodeUitleg)
    }
}

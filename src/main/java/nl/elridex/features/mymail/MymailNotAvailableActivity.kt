package nl.elridex.features.mymail

import android.os.Bundle
import android.widget.TextView
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.getValue
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.mymail.LettersValidationStatus
import nl.tpp.mobile.android.features.R

class MymailNotAvailableActivity : NavigationFeaturesActivity() {

    override val layoutResource: Int get() = R.layout.activity_mymail_not_available

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status is null when no validation status was stored, and then falls through to the
        // else branches.
        val status =
            featuresPreferences.MYMAIL_VALIDATION_STATUS.value?.status

        // Address-type and blocked statuses get the general header; any other status, including a
        // missing one, gets the region header.
        val buildingInMyRegionText = when (status) {
            LettersValidationStatus.NotAvailableForAddressType,
            LettersValidationStatus.NotAvailableBlocked,
            LettersValidationStatus.ValidatedButBlocked ->
                resources.getText(R.string.mymail_not_available_header)
            else -> resources.getText(R.string.mymail_user_not_building_in_my_region)
        }
        findViewById<TextView>(R.id.mymail_not_available_header).text = buildingInMyRegionText

        val notAvailableBlocked = R.string.mymail_not_avalable_blocked

        // The body text follows the same status, and every unexpected case falls back to the
        // generic text, so the screen always shows something.
        val notAvailableText = when (status) {
            // NotAvailable is logged as unexpected here but still gets the generic text.
            LettersValidationStatus.NotAvailable -> {
                ElriDexLogger.warn(TAG()) { "Should not get here with this status (all of Nl is available, right?) $status" }
                R.string.mymail_not_avalable_text
            }
            LettersValidationStatus.NotAvailableForAddressType -> {
                R.string.mymail_not_avalable_bussiness
            }
            LettersValidationStatus.NotAvailableBlocked, LettersValidationStatus.ValidatedButBlocked -> notAvailableBlocked
            else -> {
                ElriDexLogger.warn(TAG()) { "Should not get here with this status $status" }
                R.string.mymail_not_avalable_text
            }
        }
        findViewById<TextView>(R.id.mymail_not_available_text).text = resources.getText(notAvailableText)
    }

    override fun track() {
        // The status is read from preferences again so the analytics reason matches what was
        // shown, even when it is null.
        val status =
            featuresPreferences.MYMAIL_VALIDATION_STATUS.value?.status
        analyticsService.trackState(intent, AnalyticsKey.MijnpostNietbeschikbaar, TrackingParam.MijnpostFaalreden(status))
    }
}

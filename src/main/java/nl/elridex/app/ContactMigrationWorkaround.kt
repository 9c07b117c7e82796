package nl.elridex.app

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import java.io.File
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.storage.source.preferences.PreferenceService

// Removes leftover Marketing Cloud privacy mode data from the device and re-enables push, once per device
internal object ContactMigrationWorkaround {
    /**
     * Runs at most once per device: the flag is set only after one of the two stored privacy
     * states has been removed. When neither is present, the flag stays unset and the check repeats
     * on the next launch.
     */
    fun migrateIfRequired(application: ElriDexApplication, preferenceService: PreferenceService) {
        if (preferenceService.MARKETING_CLOUD_PRIVACY_MODE_OVERRIDDEN.get(false) == true) return

        try {
            val gdprFileName = application.packageName + "_SFMC_PrivacyMode"
            val gdprFile = File(application.noBackupFilesDir, gdprFileName)

            // The file and the cc_state preference are handled as alternatives, so when the file
            // exists the preference is never cleared in the same run.
            if (gdprFile.exists()) {
                try {
                    // The result of delete() is ignored, so a false return still sets the flag and
                    // enables push. Only a thrown exception stops the migration here.
                    gdprFile.delete()
                } catch (ex: Exception) {
                    ElriDexLogger.warn(application.TAG(), ex) { "Unable to remove GDPR file" }
                    return
                }
            } else {
                // Otherwise remove the stored state from the Marketing Cloud preferences, if present
                val thirdPrefsName = "mcsdk_<MARKETING_CLOUD_APP_ID>"
                val thirdSharedPreferences = application.getSharedPreferences(thirdPrefsName, Context.MODE_PRIVATE)

                if (thirdSharedPreferences.contains("cc_state")) {
                    try {
                        thirdSharedPreferences.edit().remove("cc_state").apply()
                    } catch (ex: Exception) {
                        ElriDexLogger.warn(application.TAG(), ex) { "Unable to remove cc_state from $thirdPrefsName" }
                        return
                    }
                } else {
                    // means no migration required
                    return
                }
            }

            // Set before the SDK request, so push is re-enabled at most once even if the callback
            // never fires.
            preferenceService.MARKETING_CLOUD_PRIVACY_MODE_OVERRIDDEN.set(true) // ensure this only runs once per device

            // The callback may run later, after this method has already returned.
            MarketingCloudSdk.requestSdk { sdk ->
                // Set the push state back to enabled
                with(sdk) {
                    pushMessageManager.enablePush()
                }
            }
        } catch (ex: Exception) {
            // A failed migration must not crash the app
            ElriDexLogger.warn(application.TAG(), ex) { "Unable to migrate privacy settings" }
        }
    }
}

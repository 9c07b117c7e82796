/*
 * Exposes PreferenceService entries to the rest of the app through PreferenceRepo. Each method
 * reads or writes one preference, and the stored profile is mapped to ProfileInformation on the
 * way out. The animation flag is passed straight to the service, which reads and updates it
 * itself.
 */
package nl.elridex.data.storage.repository

import nl.elridex.data.profile.model.mapper.toProfileInformation
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.data.storage.source.preferences.getValue
import nl.elridex.domain.model.Theme
import nl.elridex.domain.model.debug.PreferencesDebugInfo
import nl.elridex.domain.model.profile.ProfileInformation
import nl.elridex.domain.repository.local.PreferenceRepo
import org.threeten.bp.Instant

class PreferenceRepoImpl(private val preferences: PreferenceService) : PreferenceRepo {

    override fun getDebugBuildInfo() = PreferencesDebugInfo(
        lastReceivedPushToken = preferences.LAST_RECEIVED_PUSH_TOKEN.getValue(),
        deviceToken = preferences.deviceToken,
    )

    /**
     * Each call writes all three debug entries, so a caller has to supply every value it wants
     * kept.
     */
    override fun updateDebugOptions(timeout: Int?, apiBaseUrl: String?, restApiBaseUrl: String?) {
        preferences.DEBUG_SDUI_REQUEST_TIMEOUT.set(timeout)
        preferences.DEBUG_SDUI_API_BASE_URL.set(apiBaseUrl)
        preferences.DEBUG_SDUI_REST_API_BASE_URL.set(restApiBaseUrl)
    }

    /**
     * Returns null when no profile is stored, since the mapper is skipped.
     */
    override fun getProfileInfo(): ProfileInformation? = preferences.sduiProfileInfo?.let { it.toProfileInformation() }
    override fun getInstallReferrerProcessed(): Boolean? = preferences.INSTALL_REFERRER_PROCESSED.getValue()
    override fun getAppUpdateRequestedAt(): Instant? = preferences.APP_UPDATE_REQUESTED.getValue()

    override fun getAndUpdateShownAnimationFor(theme: Theme?): Boolean =
        preferences.getAndUpdateAnimationShownFor(theme)

    override fun setAppUpdateRequestedAt() {
        // Stores the time of this call, which getAppUpdateRequestedAt reads back later.
        preferences.APP_UPDATE_REQUESTED.set(Instant.now())
    }

    override fun setInstallReferrerProcessed(processed: Boolean) {
        preferences.INSTALL_REFERRER_PROCESSED.set(processed)
    }
}

/*
 * Holds the user's ads and promotions consent choices for a settings screen, loading them from
 * TrackingService on creation and exposing them as LiveData. Each toggle goes through setConsent,
 * which stores the choice with a timestamp in a new copy of the map. Saving happens at once when
 * saveImmediately is set, or later through saveConsentSettings.
 */
package nl.elridex.tracking.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.tracking.TrackingService
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.tracking.TrackingConsent
import nl.elridex.services.services.tracking.TrackingConsentSetting
import nl.elridex.services.services.tracking.TrackingConsentType
import org.threeten.bp.OffsetDateTime

class SettingsViewModel(
    val trackingService: TrackingService
) : ElriDexViewModel() {

    /**
     * Unset until loadConsentSettings posts a value; the two derived booleans read false while
     * this is null or empty.
     */
    val consentSettings = MutableLiveData<TrackingConsent?>()

    val isAdsAccepted: LiveData<Boolean> = Transformations.map(consentSettings) { isConsentTypeAccepted(it, TrackingConsentType.ADS) }
    val isPromotionsAccepted: LiveData<Boolean> = Transformations.map(consentSettings) { isConsentTypeAccepted(it, TrackingConsentType.ELRIDEX_PROMOTIONS) }

    var saveImmediately: Boolean = false

    init {
        loadConsentSettings()
    }

    fun getEmptyConsentSettings(): TrackingConsent = TrackingConsent(emptyMap())

    fun loadConsentSettings() {
        // A null result from the service becomes an empty map, so observers see false for both
        // types instead of no value.
        val consent = trackingService.getConsentSettings() ?: getEmptyConsentSettings()
        consentSettings.postValue(consent)
    }

    fun setAdsConsent(accepted: Boolean) {
        setConsent(TrackingConsentType.ADS, accepted)
    }

    fun setPromotionsConsent(accepted: Boolean) {
        setConsent(TrackingConsentType.ELRIDEX_PROMOTIONS, accepted)
    }

    fun setConsent(
        consentType: TrackingConsentType,
        accepted: Boolean
    ) {
        val currentSettings = consentSettings.value ?: getEmptyConsentSettings()
        // A choice equal to the current one returns early, so no new timestamp is written and no
        // save starts; for example, setAdsConsent(false) on an empty map is ignored because a
        // missing type reads as false.
        if (isConsentTypeAccepted(currentSettings, consentType) == accepted) {
            ElriDexLogger.debug(TAG()) { "Ignoring setConsent because $consentType is already set to $accepted" }
            return
        }
        val currentList = currentSettings.trackingConsentList
        val currentDateTime = OffsetDateTime.now()

        // Adding a Pair to the map replaces any earlier entry for that type, so each type keeps
        // only its latest choice and time.
        consentSettings.value = currentSettings.copy(
            trackingConsentList = currentList + Pair(
                consentType,
                TrackingConsentSetting(
                    accepted,
                    currentDateTime
                )
            )
        )

        if (saveImmediately) saveConsentSettings()
    }

    fun saveConsentSettings() {
        launch {
            consentSettings.value?.let { currentSettings ->
                try {
                    trackingService.saveConsent(currentSettings)
                } catch (e: Exception) {
                    ElriDexLogger.error(TAG(), e) { "Failed to save consent" }
                }
            }
        }
    }

    fun isConsentTypeAccepted(consent: TrackingConsent?, type: TrackingConsentType): Boolean =
        (consent?.trackingConsentList?.takeIf { it.isNotEmpty() }?.get(type)?.accepted ?: false)
}

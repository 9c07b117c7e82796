package nl.elridex.services.services.user.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.services.extensions.getValue
import nl.elridex.services.services.dynamicui.model.ApiCountry
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.services.services.user.country.CountrySelectionProvider

class ConsentSettingsProvider(
    private val preferenceService: PreferenceService,
    private val countrySelectionProvider: CountrySelectionProvider,
) {
    /**
     * Seeded from the stored consent so readers see the persisted value before any update; null
     * until consent has been saved.
     */
    private val mutableConsentSettingsUpdatedFlow = MutableStateFlow(
        preferenceService.getStoredValue(),
    )
    /**
     * Exposed read-only so only setTrackingConsent can publish new values.
     */
    val consentSettingsUpdatedFlow = mutableConsentSettingsUpdatedFlow as Flow<TrackingConsent?>

    /**
     * Consent rule per country and category. Both when blocks over ApiCountry are exhaustive, so
     * adding a country fails to compile until every category is mapped.
     */
    private fun ApiCountry.getConsentType(category: TrackingConsentCategory): ConsentType {
        return when (category) {
            TrackingConsentCategory.FUNCTIONAL -> when (this) {
                ApiCountry.NL -> ConsentType.Implicit
                ApiCountry.BE -> ConsentType.Implicit
            }
            TrackingConsentCategory.ADS -> when (this) {
                ApiCountry.NL -> ConsentType.Explicit
                ApiCountry.BE -> ConsentType.Explicit
            }
            TrackingConsentCategory.ANALYTICS -> when (this) {
                ApiCountry.NL -> ConsentType.Implicit
                ApiCountry.BE -> ConsentType.Explicit
            }
            TrackingConsentCategory.PROMOTIONS -> when (this) {
                ApiCountry.NL -> ConsentType.Explicit
                ApiCountry.BE -> ConsentType.Unavailable
            }
        }
    }

    private fun PreferenceService.getStoredValue() = TRACKING_CONSENT.getValue()

    /**
     * A null consent, a missing category or a category not accepted all count as not accepted.
     */
    private fun TrackingConsent?.isTrackingConsentCategoryAccepted(category: TrackingConsentCategory): Boolean {
        return this?.trackingConsentList?.get(category)?.accepted == true
    }

    val trackingConsent
        get() = mutableConsentSettingsUpdatedFlow.value

    fun isConsentGiven(
        category: TrackingConsentCategory,
        consent: TrackingConsent? = null,
    ): Boolean {
        // Unset country falls back to NL, so NL rules apply before a selection is made.
        return when (countrySelectionProvider.country.getConsentType(category)) {
            ConsentType.Unavailable -> false
            ConsentType.Implicit -> true
            // A passed consent lets callers check a value not yet stored; otherwise the current
            // stored one is used.
            ConsentType.Explicit -> (consent ?: trackingConsent).isTrackingConsentCategoryAccepted(category)
        }
    }

    /**
     * Persist first, then publish, so collectors reacting to the flow read the same value back
     * from preferences.
     */
    fun setTrackingConsent(trackingConsent: TrackingConsent) {
        preferenceService.TRACKING_CONSENT.set(trackingConsent)
        mutableConsentSettingsUpdatedFlow.value = trackingConsent
    }

    enum class ConsentType {
        Unavailable, Implicit, Explicit;
    }
}

/*
 * Keeps the user's tracking consent: the raw choice is persisted in preferences, while a state
 * flow holds a copy adjusted for the selected country. Reads come from that copy, and the public
 * flow maps it into a per-category PrivacyConsentSetting whose values depend on whether each
 * category is Explicit, Implicit or Unavailable for the country. A collector started in init
 * re-applies the stored choice on each country change.
 */
package nl.elridex.data.tracking.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.TrackingConsentRepo
import nl.elridex.domain.repository.local.TrackingConsentRepo.Companion.ConsentType
import org.threeten.bp.OffsetDateTime

internal class TrackingConsentRepoImpl(
    private val preferenceService: PreferenceService,
    val countrySelectionRepo: CountrySelectionRepo,
) : TrackingConsentRepo {
    /**
     * Seeded with the raw stored consent, not yet adjusted for the country; the adjusted copy
     * replaces it only when setTrackingConsent runs, for example from the country collector in
     * init.
     */
    private val mutableConsentSettingsUpdatedFlow: MutableStateFlow<TrackingConsent?> = MutableStateFlow(getStoredValue(preferenceService))

    /**
     * The country is read when each value is mapped, so a value is judged by the country selected
     * at that moment; a null consent maps to null.
     */
    private val trackingConsentUpdatedFlow = mutableConsentSettingsUpdatedFlow.map { trackingConsent ->
        trackingConsent?.let { consent ->
            consent.toPrivacyConsentSetting(countrySelectionRepo.country)
        }
    }

    /**
     * Properties and init blocks initialize in declaration order, so the flow above exists before
     * the collector can call setTrackingConsent.
     */
    init {
        // Re-evaluate the stored consent whenever the selected country changes
        countrySelectionRepo.countrySelectionFlow
            .onEach { _ ->
                getStoredValue(preferenceService)?.let {
                    // Each emission, including the flow's first value if it replays one, re-applies
                    // the user's stored raw choice through setTrackingConsent, which adjusts the
                    // flow's copy to the current country and persists the raw choice unchanged.
                    setTrackingConsent(it)
                }
            }
            .launchIn(GlobalScope)
    }

    private fun getStoredValue(preferenceService: PreferenceService): TrackingConsent? {
        return preferenceService.getTrackingConsent()
    }

    override fun getShouldShowTrackingOnboarding(): Boolean {
        return preferenceService.getShouldShowTrackingOnboarding()
    }

    /**
     * Returns the country-adjusted copy, not the raw preference; null when nothing is stored or
     * after deleteTrackingConsent.
     */
    override fun getTrackingConsent(): TrackingConsent? {
        return mutableConsentSettingsUpdatedFlow.value
    }

    /**
     * A null trackingConsent falls back to the in-memory copy. Example: BE with ANALYTICS is
     * Explicit, so the stored accepted flag decides, false if the entry is missing; NL with
     * ANALYTICS is Implicit and returns true whatever was chosen.
     */
    override fun getIsConsentGiven(country: Country, category: TrackingConsentCategory, trackingConsent: TrackingConsent?): Boolean {
        return when (getConsentType(country, category)) {
            ConsentType.Explicit ->
                (trackingConsent ?: getTrackingConsent()).isTrackingConsentCategoryAccepted(category)
            ConsentType.Implicit -> true
            ConsentType.Unavailable -> false
        }
    }

    /**
     * The raw input is persisted and only the adjusted copy goes to the flow. Example: analytics
     * declined in NL puts accepted true with a new timestamp in the flow, while preferences keep
     * false, so a later switch to BE restores false.
     */
    override fun setTrackingConsent(trackingConsent: TrackingConsent) {
        val consent = trackingConsent.updateIfRequiredWith(countrySelectionRepo.country)
        preferenceService.setTrackingConsent(trackingConsent)
        mutableConsentSettingsUpdatedFlow.value = consent
    }

    /**
     * Clears preferences and the flow, so no consent is reported until one is set again.
     */
    override fun deleteTrackingConsent() {
        preferenceService.deleteTrackingConsent()
        mutableConsentSettingsUpdatedFlow.value = null
    }

    override fun getPrivacyConsentSetting(country: Country): PrivacyConsentSetting? {
        return getTrackingConsent()?.toPrivacyConsentSetting(country)
    }

    override fun getTrackingConsentUpdatedFlow(): Flow<PrivacyConsentSetting?> {
        return trackingConsentUpdatedFlow
    }

    /**
     * Both levels are when expressions, so a new category or country fails to compile until it
     * gets a branch here.
     */
    private fun getConsentType(country: Country, category: TrackingConsentCategory): ConsentType {
        return when (category) {
            TrackingConsentCategory.ANALYTICS -> when (country) {
                Country.NL -> ConsentType.Implicit
                Country.BE -> ConsentType.Explicit
            }
            TrackingConsentCategory.ADS -> when (country) {
                Country.NL -> ConsentType.Explicit
                Country.BE -> ConsentType.Explicit
            }
            TrackingConsentCategory.PROMOTIONS -> when (country) {
                Country.NL -> ConsentType.Explicit
                Country.BE -> ConsentType.Unavailable
            }
            TrackingConsentCategory.FUNCTIONAL -> when (country) {
                Country.NL -> ConsentType.Implicit
                Country.BE -> ConsentType.Implicit
            }
        }
    }

    private fun TrackingConsent.toPrivacyConsentSetting(country: Country): PrivacyConsentSetting {
        return PrivacyConsentSetting(
            analytics = getIsConsentGiven(country, TrackingConsentCategory.ANALYTICS, this),
            advertisements = getIsConsentGiven(country, TrackingConsentCategory.ADS, this),
            promotions = getIsConsentGiven(country, TrackingConsentCategory.PROMOTIONS, this),
            functional = getIsConsentGiven(country, TrackingConsentCategory.FUNCTIONAL, this),
        )
    }

    // Analytics consent is always accepted in NL; elsewhere the user's choice is kept
    private fun TrackingConsent.updateIfRequiredWith(country: Country?): TrackingConsent {
        val performanceAndAnalytics = trackingConsentList[TrackingConsentCategory.ANALYTICS]?.let {
            // A null country is treated like any non-NL country and keeps the user's choice.
            val newAcceptedValue = country == Country.NL || it.accepted
            // The date only changes when acceptance flips, which here can only be false to true in
            // NL; otherwise the original date is kept.
            val timestamp = if (newAcceptedValue != it.accepted) {
                OffsetDateTime.now()
            } else {
                it.date
            }
            it.copy(
                accepted = newAcceptedValue,
                date = timestamp!!,
            )
        }
        return copy(
            trackingConsentList = trackingConsentList.mapValues {
                if (it.key == TrackingConsentCategory.ANALYTICS && performanceAndAnalytics != null) {
                    performanceAndAnalytics
                } else {
                    it.value
                }
            },
        )
    }

    /**
     * A null consent or a category without an entry counts as not accepted.
     */
    private fun TrackingConsent?.isTrackingConsentCategoryAccepted(category: TrackingConsentCategory): Boolean {
        return this?.trackingConsentList?.get(category)?.accepted ?: false
    }
}

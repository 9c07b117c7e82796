/*
 * Records the user's tracking consent and reports it. acceptAll and declineAll build a consent
 * that gives every TrackingConsentCategory the same answer. saveConsent stores a consent through
 * the use case and then tracks it as an analytics action carrying a TrackingToestemming param.
 * adjustService is resolved again on each read, while apsisService stays the fallback instance.
 */
package nl.elridex.app.tracking

import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.apsis.ApsisService
import nl.elridex.app.tracking.apsis.FallbackApsisService
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.core.tracking.TrackingConsentSetting
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase
import org.threeten.bp.OffsetDateTime

internal class TrackingServiceImpl(
    private val analyticsUseCase: AnalyticsUseCase,
    private val setTrackingConsentUseCase: SetTrackingConsentUseCase,
    private val loadedAdjustService: () -> AdjustService? = { null },
) : TrackingService {
    /** Adjust once the ads consent has loaded it, the fallback that sends nothing until then. */
    override val adjustService: AdjustService
        get() = loadedAdjustService() ?: FallbackAdjustService()
    // Assigned once at construction and never replaced.
    override val apsisService: ApsisService = FallbackApsisService()

    private fun sendConsentToAdobe(consent: TrackingConsent?) {
        // The consent travels as a TrackingToestemming param, whose string encodes the
        // per-category answers and the timestamp.
        analyticsUseCase.trackAction(
            AnalyticsKey.TrackingToestemming,
            TrackingParam.TrackingToestemming(value = consent),
        )
    }

    override suspend fun acceptAll() {
        saveConsent(
            TrackingConsent(
                TrackingConsentCategory.values().associateWith {
                    // now() runs once per category inside associateWith, so the entries' dates can
                    // differ slightly.
                    TrackingConsentSetting(accepted = true, date = OffsetDateTime.now())
                },
            ),
        )
    }

    override suspend fun declineAll() {
        saveConsent(
            TrackingConsent(
                TrackingConsentCategory.values().associateWith {
                    TrackingConsentSetting(accepted = false, date = OffsetDateTime.now())
                },
            ),
        )
    }

    override suspend fun saveConsent(consent: TrackingConsent) {
        // Storing comes before reporting; if invoke throws, no analytics action is sent.
        setTrackingConsentUseCase.invoke(consent)
        sendConsentToAdobe(consent = consent)
    }
}

package nl.elridex.domain.repository.local;

import kotlinx.coroutines.flow.Flow;
import nl.elridex.core.tracking.TrackingConsent;
import nl.elridex.core.tracking.TrackingConsentCategory;
import nl.elridex.domain.model.Country;
import nl.elridex.domain.model.PrivacyConsentSetting;

/**
 * The user's tracking consent, stored as chosen and read per country: whether a category counts as
 * given depends on the country's consent type.
 */
public interface TrackingConsentRepo {

    boolean getShouldShowTrackingOnboarding();

    TrackingConsent getTrackingConsent();

    /**
     * A null trackingConsent reads the stored one.
     */
    boolean getIsConsentGiven(Country country, TrackingConsentCategory category, TrackingConsent trackingConsent);

    void setTrackingConsent(TrackingConsent trackingConsent);

    void deleteTrackingConsent();

    PrivacyConsentSetting getPrivacyConsentSetting(Country country);

    Flow<PrivacyConsentSetting> getTrackingConsentUpdatedFlow();

    final class Companion {
        private Companion() {
        }

        /**
         * Explicit reads the user's choice, Implicit is always given, Unavailable never.
         */
        public enum ConsentType {
            Explicit,
            Implicit,
            Unavailable
        }
    }
}

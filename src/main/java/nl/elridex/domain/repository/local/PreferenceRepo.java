/*
 * Java contract for single preference values, each read and written on its own; boxed Boolean
 * returns let null mean the value was never written.
 */
package nl.elridex.domain.repository.local;

import nl.elridex.domain.model.Theme;
import nl.elridex.domain.model.debug.PreferencesDebugInfo;
import nl.elridex.domain.model.profile.ProfileInformation;
import org.threeten.bp.Instant;

/**
 * Single preference values the use cases read and write.
 */
public interface PreferenceRepo {

    PreferencesDebugInfo getDebugBuildInfo();

    /**
     * Sets the request timeout and both base URLs in one call; the boxed Integer lets the timeout
     * be passed as null.
     */
    void updateDebugOptions(Integer timeout, String apiBaseUrl, String restApiBaseUrl);

    ProfileInformation getProfileInfo();

    /**
     * Null when the flag was never written.
     */
    Boolean getInstallReferrerProcessed();

    void setInstallReferrerProcessed(boolean processed);

    /**
     * Reads the time stored by setAppUpdateRequestedAt, which takes no argument and stamps the
     * current moment itself.
     */
    Instant getAppUpdateRequestedAt();

    /**
     * Records the current time as the moment an app update was requested.
     */
    void setAppUpdateRequestedAt();

    /**
     * Returns whether the animation for the theme was shown before, and marks it as shown.
     */
    boolean getAndUpdateShownAnimationFor(Theme theme);
}

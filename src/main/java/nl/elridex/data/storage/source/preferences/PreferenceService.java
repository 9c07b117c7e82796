/*
 * Persists typed app settings in the default SharedPreferences, one named key per setting. Each
 * PreferenceKey field carries a stored name, a LogoutAction and a type, and the generic get and
 * set choose the storage form from that type: native values for String, Boolean, Integer, Float
 * and Long, epoch milliseconds for Instant, the constant name for enums and Moshi JSON for
 * everything else. Helper methods build on the keys for identifiers created on first use, yearly
 * animation flags and moving tracking consent from a legacy key to a V2 key. get, set and remove
 * hold the instance lock, while the helpers lock only around some writes.
 */
package nl.elridex.data.storage.source.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import nl.elridex.core.logging.ElriDexLogger;
import nl.elridex.core.tracking.TrackingConsent;
import nl.elridex.core.utils.TimezoneKt;
import nl.elridex.data.profile.model.ApiProfileInformation;
import nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences.OnboardingSlidesSeenState;
import nl.elridex.domain.model.Country;
import nl.elridex.domain.model.Theme;
import nl.elridex.domain.model.auth.LogoutAction;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Service that saves and loads custom objects into SharedPreferences
 */
public class PreferenceService {

    private static final String TAG = "PreferenceService";
    /**
     * resetUserData walks this set and removes each member marked ClearOnLogout, so a key that is
     * not in this set is never cleared on logout.
     */
    public final Set<PreferenceKey<?>> ALL_KEYS = new HashSet<>();
    private final Context context;

    /**
     * Cache for getPrefs; null until the first read or write asks for preferences.
     */
    @Deprecated private SharedPreferences defaultSharedPreferences;
    public final PreferenceKey<Country> COUNTRY_SELECTION;
    private final PreferenceKey<String> DEVICE_TOKEN;
    private final PreferenceKey<String> PROFILE_CLOUD_KEY;
    private final PreferenceKey<ProfileCloudSession> PROFILE_CLOUD_SESSION;
    public final PreferenceKey<Country> COUNTRY_USED_FOR_AUTHENTICATION;

    public final PreferenceKey<String> DEBUG_SDUI_API_BASE_URL;
    public final PreferenceKey<String> DEBUG_SDUI_REST_API_BASE_URL;
    public final PreferenceKey<Integer> DEBUG_SDUI_REQUEST_TIMEOUT;

    private final PreferenceKey<Instant> MARKETING_CLOUD_INITIALIZER_TIMESTAMP;
    private final PreferenceKey<Boolean> MARKETING_CLOUD_NOTIFICATION_ENABLED;
    public final PreferenceKey<Boolean> MARKETING_CLOUD_PRIVACY_MODE_OVERRIDDEN;
    private final PreferenceKey<ApiProfileInformation> SDUI_PROFILE_INFO;
    private final PreferenceKey<Boolean> ADVERTISEMENT_CONSENT_GIVEN;
    private final PreferenceKey<Boolean> TERMS_AND_CONDITIONS_ACCEPTED;
    public final PreferenceKey<Integer> VALENTINE_ANIMATION_SHOWN_YEAR;
    public final PreferenceKey<Integer> EASTER_ANIMATION_SHOWN_YEAR;
    public final PreferenceKey<Integer> HOLIDAY_STAMPS_ANIMATION_SHOWN_YEAR;
    public final PreferenceKey<String> LAST_USED_LOGIN_EMAIL;
    public final PreferenceKey<String> MAGIC_LINK_VALIDATIONCODE;
    public final PreferenceKey<Instant> ORDERS_CACHE_TIMESTAMP;
    public final PreferenceKey<Instant> SHIPMENT_CACHE_TIMESTAMP;
    public final PreferenceKey<Instant> STORE_REVIEW_EXPIRY_TIME;
    public final PreferenceKey<Set<Long>> SEEN_GLOBAL_MESSAGES;
    public final PreferenceKey<Boolean> ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED;
    public final PreferenceKey<String> LAST_SEARCHED_BARCODE;
    @Deprecated private PreferenceKey<TrackingConsent> TRACKING_CONSENT;
    private PreferenceKey<TrackingConsent> TRACKING_CONSENT_V2;
    public final PreferenceKey<Boolean> ONBOARDING_PRESENTED;
    public PreferenceKey<OnboardingSlidesSeenState> ONBOARDING_SLIDES_SHOWN;
    public final PreferenceKey<Instant> SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN;
    public PreferenceKey<String> LAST_RECEIVED_PUSH_TOKEN;
    public PreferenceKey<String> DEVICE_REGISTRATION_STATE;
    public final PreferenceKey<Boolean> INSTALL_REFERRER_PROCESSED;
    public final PreferenceKey<Boolean> DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT;
    public PreferenceKey<Instant> APP_UPDATE_REQUESTED;

    /**
     * The string passed to each key is the name actually stored on the device, and it differs from
     * the field name in places (MYMAIL_CONSENT_GIVEN, LAST_PUSH_TOKEN, TRACKING_PREFERENCE).
     * Changing one of these strings would leave the value saved under the old name unread.
     */
    public PreferenceService(Context context, Moshi moshi) {
        this.context = context;
        COUNTRY_SELECTION = new PreferenceKey<>(this, moshi, "COUNTRY_SELECTION", LogoutAction.RetainOnLogout, Country.class);
        DEVICE_TOKEN = new PreferenceKey<>(this, moshi, "DEVICE_TOKEN_KEY", LogoutAction.RetainOnLogout, String.class);
        PROFILE_CLOUD_KEY = new PreferenceKey<>(this, moshi, "PROFILE_CLOUD_KEY", LogoutAction.RetainOnLogout, String.class);
        PROFILE_CLOUD_SESSION = new PreferenceKey<>(this, moshi, "PROFILE_CLOUD_SESSION", LogoutAction.ClearOnLogout, ProfileCloudSession.class);
        COUNTRY_USED_FOR_AUTHENTICATION = new PreferenceKey<>(this, moshi, "COUNTRY_USED_FOR_AUTHENTICATION", LogoutAction.RetainOnLogout, Country.class);

        DEBUG_SDUI_API_BASE_URL = new PreferenceKey<>(this, moshi, "DEBUG_SDUI_API_BASE_URL", LogoutAction.RetainOnLogout, String.class);
        DEBUG_SDUI_REST_API_BASE_URL = new PreferenceKey<>(this, moshi, "DEBUG_SDUI_REST_API_BASE_URL", LogoutAction.RetainOnLogout, String.class);
        DEBUG_SDUI_REQUEST_TIMEOUT = new PreferenceKey<>(this, moshi, "DEBUG_SDUI_REQUEST_TIMEOUT", LogoutAction.RetainOnLogout, Integer.class);
        MARKETING_CLOUD_INITIALIZER_TIMESTAMP = new PreferenceKey<>(this, moshi, "MARKETING_CLOUD_INITIALIZER_TIMESTAMP", LogoutAction.RetainOnLogout, Instant.class);
        MARKETING_CLOUD_NOTIFICATION_ENABLED = new PreferenceKey<>(this, moshi, "MARKETING_CLOUD_NOTIFICATION_ENABLED", LogoutAction.RetainOnLogout, Boolean.class);
        MARKETING_CLOUD_PRIVACY_MODE_OVERRIDDEN = new PreferenceKey<>(this, moshi, "MARKETING_CLOUD_PRIVACY_MODE_OVERRIDDEN", LogoutAction.RetainOnLogout, Boolean.class);
        SDUI_PROFILE_INFO = new PreferenceKey<>(this, moshi, "SDUI_PROFILE_INFO", LogoutAction.RetainOnLogout, ApiProfileInformation.class);
        ADVERTISEMENT_CONSENT_GIVEN = new PreferenceKey<>(this, moshi, "MYMAIL_CONSENT_GIVEN", LogoutAction.ClearOnLogout, Boolean.class);
        TERMS_AND_CONDITIONS_ACCEPTED = new PreferenceKey<>(this, moshi, "TERMS_AND_CONDITIONS_ACCEPTED", LogoutAction.ClearOnLogout, Boolean.class);
        VALENTINE_ANIMATION_SHOWN_YEAR = new PreferenceKey<>(this, moshi, "VALENTINE_ANIMATION_SHOWN_YEAR", LogoutAction.RetainOnLogout, Integer.class);
        EASTER_ANIMATION_SHOWN_YEAR = new PreferenceKey<>(this, moshi, "EASTER_ANIMATION_SHOWN_YEAR", LogoutAction.RetainOnLogout, Integer.class);
        HOLIDAY_STAMPS_ANIMATION_SHOWN_YEAR = new PreferenceKey<>(this, moshi, "HOLIDAY_STAMPS_ANIMATION_SHOWN_YEAR", LogoutAction.RetainOnLogout, Integer.class);
        LAST_USED_LOGIN_EMAIL = new PreferenceKey<>(this, moshi, "LAST_USED_LOGIN_EMAIL_KEY", LogoutAction.ClearOnLogout, String.class);
        MAGIC_LINK_VALIDATIONCODE = new PreferenceKey<>(this, moshi, "MAGIC_LINK_VALIDATIONCODE", LogoutAction.ClearOnLogout, String.class);
        ORDERS_CACHE_TIMESTAMP = new PreferenceKey<>(this, moshi, "ORDERS_CACHE_TIMESTAMP", LogoutAction.RetainOnLogout, Instant.class);
        SHIPMENT_CACHE_TIMESTAMP = new PreferenceKey<>(this, moshi, "SHIPMENT_CACHE_TIMESTAMP", LogoutAction.RetainOnLogout, Instant.class);
        STORE_REVIEW_EXPIRY_TIME = new PreferenceKey<>(this, moshi, "STORE_REVIEW_EXPIRY_TIME", LogoutAction.RetainOnLogout, Instant.class);
        // A parameterized Set<Long> type matches none of the typed branches in get and set, so
        // this key goes through the Moshi JSON path with a Set<Long> adapter.
        SEEN_GLOBAL_MESSAGES = new PreferenceKey<>(this, moshi, "SEEN_GLOBAL_MESSAGES", LogoutAction.RetainOnLogout, Types.newParameterizedType(Set.class, Long.class));
        ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED = new PreferenceKey<>(this, moshi, "ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED_KEY", LogoutAction.ClearOnLogout, Boolean.class);
        LAST_SEARCHED_BARCODE = new PreferenceKey<>(this, moshi, "LAST_SEARCHED_BARCODE_KEY", LogoutAction.RetainOnLogout, String.class);
        // Legacy consent key, still read by getShouldShowTrackingOnboarding and getTrackingConsent
        // as a fallback for the V2 key below.
        TRACKING_CONSENT = new PreferenceKey<>(this, moshi, "TRACKING_PREFERENCE", LogoutAction.RetainOnLogout, TrackingConsent.class);
        TRACKING_CONSENT_V2 = new PreferenceKey<>(this, moshi, "TRACKING_PREFERENCE_V2", LogoutAction.RetainOnLogout, TrackingConsent.class);
        ONBOARDING_PRESENTED = new PreferenceKey<>(this, moshi, "ONBOARDING_PRESENTED_KEY", LogoutAction.RetainOnLogout, Boolean.class);
        ONBOARDING_SLIDES_SHOWN = new PreferenceKey<>(this, moshi, "ONBOARDING_SLIDES_SHOWN", LogoutAction.RetainOnLogout, OnboardingSlidesSeenState.class);
        SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN = new PreferenceKey<>(this, moshi, "SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN", LogoutAction.ClearOnLogout, Instant.class);
        LAST_RECEIVED_PUSH_TOKEN = new PreferenceKey<>(this, moshi, "LAST_PUSH_TOKEN", LogoutAction.ClearOnLogout, String.class);
        DEVICE_REGISTRATION_STATE = new PreferenceKey<>(this, moshi, "DEVICE_REGISTRATION_STATE", LogoutAction.RetainOnLogout, String.class);
        INSTALL_REFERRER_PROCESSED = new PreferenceKey<>(this, moshi, "INSTALL_REFERRER_PROCESSED", LogoutAction.ClearOnLogout, Boolean.class);
        DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT = new PreferenceKey<>(this, moshi, "DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT", LogoutAction.RetainOnLogout, Boolean.class);
        APP_UPDATE_REQUESTED = new PreferenceKey<>(this, moshi, "APP_UPDATE_REQUESTED", LogoutAction.RetainOnLogout, Instant.class);
    }

    /**
     * Fetches the default SharedPreferences once and reuses them for every later call.
     */
    private SharedPreferences getPrefs() {
        //cache shared prefs
        if (defaultSharedPreferences == null) {
            synchronized (this) {
                // The second check inside the lock lets a thread that was waiting on the lock
                // reuse the instance the first thread stored, instead of fetching it again.
                if (defaultSharedPreferences == null) {
                    defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                }
            }
        }
        return defaultSharedPreferences;
    }

    /**
     * Removes the tracking consent instances.
     */
    public void deleteTrackingConsent() {
        // Both keys are cleared because getTrackingConsent falls back from V2 to the legacy key,
        // so clearing only V2 would bring the old consent back.
        TRACKING_CONSENT.set(null);
        TRACKING_CONSENT_V2.set(null);
    }

    /**
     * Get a value from preferences
     *
     * @param preferenceKey key for saving/loading
     * @param moshi         moshi instance for json conversion
     * @param nullValue     value to return if it could not be loaded from SharedPreferences
     * @param <T>           type to convert return value to. also see preferenceKey
     * @return value from preferences. nullvalue if something went wrong
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public synchronized <T> T get(PreferenceKey<T> preferenceKey, Moshi moshi, T nullValue) {
        // An absent key returns nullValue before any typed read, so the fixed 0 defaults in the
        // Integer, Float, Long and Instant branches below are never returned for a missing key.
        if (!getPrefs().contains(preferenceKey.getName())) return nullValue;
        Type type = preferenceKey.getType();
        if (type.equals(String.class)) return (T) getPrefs().getString(preferenceKey.getName(), (String) nullValue);
        if (type.equals(Boolean.class))
            return (T) (Boolean) getPrefs().getBoolean(preferenceKey.getName(), nullValue != null && (Boolean) nullValue);
        if (type.equals(Integer.class)) return (T) (Integer) getPrefs().getInt(preferenceKey.getName(), 0);
        if (type.equals(Float.class)) return (T) (Float) getPrefs().getFloat(preferenceKey.getName(), 0);
        if (type.equals(Long.class)) return (T) (Long) getPrefs().getLong(preferenceKey.getName(), 0);
        // Instants are stored as epoch milliseconds, the same form set writes with toEpochMilli.
        if (type.equals(Instant.class)) return (T) Instant.ofEpochMilli(getPrefs().getLong(preferenceKey.getName(), 0));
        // Enums are stored by constant name, matching the name() that set writes.
        if (Types.getRawType(type).isEnum() || preferenceKey.getType().getClass().isEnum()) {
            String status = getPrefs().getString(preferenceKey.getName(), null);
            if (status != null) {
                try {
                    // A stored name that no longer matches any constant throws
                    // IllegalArgumentException, which is swallowed, so the caller's nullValue is
                    // returned.
                    nullValue = (T) Enum.valueOf((Class) preferenceKey.getType(), status);
                } catch (IllegalArgumentException ignored) {
                } // enum no longer valid
            }
            return nullValue;
        }

        //otherwise, assume json conversion
        String json = getPrefs().getString(preferenceKey.getName(), null);
        // An empty stored string is treated like a missing value and is not parsed.
        if (TextUtils.isEmpty(json)) return nullValue;
        try {
            return (T) moshi.adapter(preferenceKey.getType()).fromJson(json);
        } catch (Exception e) {
            ElriDexLogger.INSTANCE.error(TAG, e, "Error deserializing json for key :" + preferenceKey.getName());
            // Removing the unreadable entry means the next read returns nullValue at once instead
            // of failing to parse again. remove is synchronized on the same object, which works
            // here because Java monitors are reentrant.
            remove(preferenceKey);
        }
        return nullValue;
    }

    /**
     * @return true if mymail consent has been given
     */
    @SuppressWarnings("WeakerAccess")
    public boolean getAdvertisementConsentGiven() {
        synchronized (this) {
            // Boolean.TRUE.equals turns a null or false result into false.
            return Boolean.TRUE.equals(ADVERTISEMENT_CONSENT_GIVEN.get(false));
        }
    }

    /**
     * Check if the theme's animation has seen before, and return true if it hasn't.
     * Also update the current year for this animation.
     *
     * @param preferenceKey Key that stores the year the theme's animation was last shown
     * @return true if the theme's animation hasn't seen on the current year
     */
    public Boolean getAndUpdateAnimationShownByPreferenceKey(PreferenceKey<Integer> preferenceKey) {
        Integer lastYear = preferenceKey.get(null);
        // The year comes from the app's default timezone, so the yearly reset follows that zone's
        // calendar.
        int currentYear = Instant.now().atZone(TimezoneKt.getDefaultTimezone()).getYear();
        // With no stored year, or a stored year one less than the current year, the result is true
        // and the current year is saved, so a second call in the same year returns false.
        Boolean shouldShow = lastYear == null || lastYear < currentYear;
        if (shouldShow) {
            synchronized (this) {
                preferenceKey.set(currentYear);
            }
        }
        return shouldShow;
    }

    /**
     * Check if the theme's animation has seen before, and return true if it hasn't.
     * Also update the current year for this animation.
     *
     * @param theme Theme whose animation show value we're looking for
     * @return true if the theme's animation hasn't seen on the current year
     */
    public Boolean getAndUpdateAnimationShownFor(Theme theme) {
        Boolean result = false;
        // Themes other than these three return false without reading or writing anything, and a
        // null theme throws NullPointerException from the enum switch.
        switch (theme) {
            case Valentine:
                result = getAndUpdateAnimationShownByPreferenceKey(VALENTINE_ANIMATION_SHOWN_YEAR);
                break;
            case Easter:
                result = getAndUpdateAnimationShownByPreferenceKey(EASTER_ANIMATION_SHOWN_YEAR);
                break;
            case HolidayStamps:
                result = getAndUpdateAnimationShownByPreferenceKey(HOLIDAY_STAMPS_ANIMATION_SHOWN_YEAR);
                break;
        }
        return result;
    }

    /**
     * Returns locally stored device token, or creates it and stores it if it not yet exists
     *
     * @return device token for this device
     */
    public String getDeviceToken() {
        // The token is created on the first call and then returned from storage on later calls.
        // Its key is RetainOnLogout, so resetUserData leaves it in place.
        String token = DEVICE_TOKEN.get(null);
        if (token != null) return token;
        synchronized (this) {
            token = UUID.randomUUID().toString();
            DEVICE_TOKEN.set(token);
            return token;
        }
    }

    public Instant getMarketingCloudInitializerTimeStamp() {
        Instant marketingCloudInitializerTimeStamp = MARKETING_CLOUD_INITIALIZER_TIMESTAMP.get(null);
        Instant now = Instant.now();
        // The first call stores the current instant, and later calls return that first instant
        // rather than the time of the call.
        if(marketingCloudInitializerTimeStamp == null) {
            synchronized (this) {
                MARKETING_CLOUD_INITIALIZER_TIMESTAMP.set(now);
                return now;
            }
        }
        return marketingCloudInitializerTimeStamp;
    }

    @SuppressWarnings("WeakerAccess")
    public String getProfileCloudKey() {
        // Created on first use in the same way as the device token, and kept across logout because
        // its key is RetainOnLogout.
        String profileCloudKey = PROFILE_CLOUD_KEY.get(null);
        if (profileCloudKey != null) return profileCloudKey;
        synchronized (this) {
            profileCloudKey = UUID.randomUUID().toString();
            PROFILE_CLOUD_KEY.set(profileCloudKey);
            return profileCloudKey;
        }
    }

    /**
     * Returns the profile cloud session after checking the age.
     * If the session is null or its age exceeds the given TTL,
     * a new [ProfileCloudSession] is generated with the current
     * time as its timestamp and [ProfileCloudSessionResult] is
     * updated with regenerated boolean set to true. Otherwise,
     * regenerated boolean stays false.
     *
     * @param ttlMinutes Minutes for comparison. If the session
     * timestamp is after the result of the current time with
     * subtracted TTL minutes, it cannot be regenerated.
     * @return The updated session and the update information
     */
    public ProfileCloudSessionResult getProfileCloudSession(Long ttlMinutes) {
        ProfileCloudSession profileCloudSession = PROFILE_CLOUD_SESSION.get(null);
        Boolean regenerated = false;
        Instant now = Instant.now();
        // Example with ttlMinutes 30: a session stamped 40 minutes ago is before now minus 30
        // minutes, so it is replaced, while one stamped 20 minutes ago is kept.
        boolean shouldRegenerate = profileCloudSession == null
                || profileCloudSession.getTimeStamp().isBefore(now.minus(ttlMinutes, ChronoUnit.MINUTES));
        if (shouldRegenerate) {
            synchronized (this) {
                // The new session is stamped with the same now used in the age check above.
                profileCloudSession = ProfileCloudSession.Companion.generate(now);
                regenerated = true;
                PROFILE_CLOUD_SESSION.set(profileCloudSession);
            }
        }
        // regenerated tells the caller whether the returned session was newly created in this call
        // or loaded from storage.
        return new ProfileCloudSessionResult(profileCloudSession, regenerated);
    }

    @SuppressWarnings("WeakerAccess")
    public ApiProfileInformation getSDUIProfileInfo() {
        return SDUI_PROFILE_INFO.get(null);
    }

    /**
     * @return true if the tracking onboarding should be shown
     */
    public Boolean getShouldShowTrackingOnboarding() {
        TrackingConsent trackingConsent = TRACKING_CONSENT.get(null);
        TrackingConsent trackingConsentV2 = TRACKING_CONSENT_V2.get(null);
        // A stored V2 consent means the onboarding was already handled or migrated, so the legacy
        // value is not considered.
        if (trackingConsentV2 != null) return false;
        // With neither the V2 nor the legacy consent stored, the onboarding is shown.
        if (trackingConsent == null) return true;

        Country selectedCountry = COUNTRY_SELECTION.get(null);

        boolean showOnboarding;
        // Outside NL, cat09 also counts. For example, a legacy consent with only cat09 true hides
        // the onboarding for a non-NL country but shows it for NL or when no country is selected.
        if (selectedCountry != null && selectedCountry != Country.NL) showOnboarding = !trackingConsent.getCat09()
                && !trackingConsent.getCat10() && !trackingConsent.getCat12();
        else showOnboarding = !trackingConsent.getCat10() && !trackingConsent.getCat12();
        if (!showOnboarding) {
            // When the onboarding is not needed, the legacy consent is copied into V2, so later
            // calls return false through the V2 check above.
            TRACKING_CONSENT_V2.set(trackingConsent);
        }
        return showOnboarding;
    }

    /**
     * @return true if TOS has been accepted
     */
    @SuppressWarnings("unused")
    public boolean getTermsAndConditionsAccepted() {
        synchronized (this) {
            return Boolean.TRUE.equals(TERMS_AND_CONDITIONS_ACCEPTED.get(false));
        }
    }

    @SuppressWarnings("unused")
    public TrackingConsent getTrackingConsent() {
        TrackingConsent legacyConsent = TRACKING_CONSENT.get(null);
        TrackingConsent trackingConsentV2 = TRACKING_CONSENT_V2.get(null);
        // V2 takes precedence, and the legacy value is returned only when no V2 consent is stored.
        return trackingConsentV2 == null ? legacyConsent : trackingConsentV2;
    }

    /**
     * Remove value from preferences
     *
     * @param preferenceKey key determines which value to remove
     */
    public synchronized <T> void remove(PreferenceKey<T> preferenceKey) {
        ElriDexLogger.INSTANCE.debug(TAG, null, "removing key ", preferenceKey.getName());
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(preferenceKey.getName());
        editor.apply();
    }

    /**
     * Resets all user-specific data that was stored in preferences
     */
    @SuppressWarnings("WeakerAccess")
    public void resetUserData() {
        // Keys marked RetainOnLogout, such as the device token and the country selection, survive
        // this loop.
        for (PreferenceKey<?> key : ALL_KEYS) {
            if (key.getLogoutAction() == LogoutAction.ClearOnLogout) {
                remove(key);
            }
        }
    }

    /**
     * Set a value of preferences
     *
     * @param preferenceKey key for saving/loading
     * @param moshi         moshi instance for json conversion
     * @param value         value to store. can also be null, will remove the preference
     * @param <T>           type to convert value to. also see preferenceKey
     */
    @SuppressWarnings("WeakerAccess")
    public synchronized <T> void set(PreferenceKey<T> preferenceKey, Moshi moshi, T value) {
        Type type = preferenceKey.getType();
        ElriDexLogger.INSTANCE.debug(TAG, null, "setting key ", preferenceKey.getName(), "(of rawtype: ", preferenceKey.getType().getClass().getName(), ", type ", preferenceKey.getType(), ") to ", value);

        // Writing null deletes the entry, so a later get returns the caller's fallback.
        if (value == null) {
            remove(preferenceKey);
            return;
        }
        // Each branch writes the form that the matching branch in get reads back: native puts for
        // simple types, epoch milliseconds for Instant and the constant name for enums.
        if (type.equals(String.class)) getPrefs().edit().putString(preferenceKey.getName(), (String) value).apply();
        else if (type.equals(Boolean.class)) getPrefs().edit().putBoolean(preferenceKey.getName(), (Boolean) value).apply();
        else if (type.equals(Integer.class)) getPrefs().edit().putInt(preferenceKey.getName(), (Integer) value).apply();
        else if (type.equals(Float.class)) getPrefs().edit().putFloat(preferenceKey.getName(), (Float) value).apply();
        else if (type.equals(Long.class)) getPrefs().edit().putLong(preferenceKey.getName(), (Long) value).apply();
        else if (type.equals(Instant.class)) getPrefs().edit().putLong(preferenceKey.getName(), ((Instant) value).toEpochMilli()).apply();
        else if (Types.getRawType(type).isEnum() || type.getClass().isEnum())
            getPrefs().edit().putString(preferenceKey.getName(), ((Enum) value).name()).apply();
        else if (type.equals(HashMap.class)) {
            // Only a key whose type is exactly HashMap takes this branch, and it is serialized
            // with Moshi's adapter for raw Map.
            getPrefs().edit().putString(preferenceKey.getName(), moshi.adapter(Map.class).toJson((Map) value)).apply();
        } else {
            //otherwise, assume json conversion
            String json = moshi.adapter(type).toJson(value);
            // Any other type is written as JSON produced by a Moshi adapter for the key's full
            // type, so generic types such as Set<Long> keep their element type.
            ElriDexLogger.INSTANCE.debug(TAG, null, "setting key ", preferenceKey.getName(), ") to ", json);
            getPrefs().edit().putString(preferenceKey.getName(), json).apply();
        }
    }

    /**
     * Mark value for mymail consent
     *
     * @param hasBeenGiven is mymail consent given
     */
    @SuppressWarnings("WeakerAccess")
    public void setAdvertisementConsentGiven(boolean hasBeenGiven) {
        synchronized (this) {
            ADVERTISEMENT_CONSENT_GIVEN.set(hasBeenGiven);
        }
    }

    @SuppressWarnings("SameParameterValue")
    public void setSDUIProfileInfo(ApiProfileInformation info) {
        SDUI_PROFILE_INFO.set(info);
    }

    /**
     * Mark value for TOS
     *
     * @param accepted is TOS accepted
     */
    @SuppressWarnings("unused")
    public void setTermsAndConditionsAccepted(boolean accepted) {
        synchronized (this) {
            TERMS_AND_CONDITIONS_ACCEPTED.set(accepted);
        }
    }

    @SuppressWarnings("unused")
    public void setTrackingConsent(TrackingConsent trackingConsent) {
        // Only the V2 key is written, which is enough because getTrackingConsent and
        // getShouldShowTrackingOnboarding both prefer V2 over the legacy key.
        TRACKING_CONSENT_V2.set(trackingConsent);
    }

    public Boolean updateMarketingCloudNotificationChannelsEnabled(Boolean AreMarketingCloudNotificationChannelsEnabled) {
        Boolean StoredMarketingCloudNotificationChannelsEnabled = MARKETING_CLOUD_NOTIFICATION_ENABLED.get(null);
        // Despite its name, this flag is true when a value is stored and equals the new one. For
        // example, stored true and passed true gives false and nothing is written, while stored
        // true and passed false stores false and returns true.
        Boolean MarketingCloudNotificationChannelsEnabledChanged = StoredMarketingCloudNotificationChannelsEnabled != null
                && StoredMarketingCloudNotificationChannelsEnabled == AreMarketingCloudNotificationChannelsEnabled;
        Boolean ShouldChangeNotificationSettings = !MarketingCloudNotificationChannelsEnabledChanged;
        if (ShouldChangeNotificationSettings) {
            MARKETING_CLOUD_NOTIFICATION_ENABLED.set(AreMarketingCloudNotificationChannelsEnabled);
        }
        // True means the stored value was missing or differed and has just been updated.
        return ShouldChangeNotificationSettings;
    }
}

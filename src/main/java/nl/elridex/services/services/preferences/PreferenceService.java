/*
 * Stores app settings and per-user values in the default SharedPreferences and reads them back.
 * Each value is described by a typed PreferenceKey that holds its storage name, its value type and
 * whether logout clears it. The generic get and set methods choose a storage form from the key's
 * type: native SharedPreferences slots for String, Boolean, Integer, Float and Long, epoch
 * milliseconds for Instant, the constant name for enums, and Moshi JSON for anything else. The
 * named helper methods build small read-then-write rules on top, such as creating an identifier on
 * first read or regenerating a session once it expires.
 */
package nl.elridex.services.services.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import nl.elridex.core.logging.ElriDexLogger;
import nl.elridex.core.tracking.TrackingConsent;
import nl.elridex.core.utils.TimezoneKt;
import nl.elridex.domain.model.Country;
import nl.elridex.domain.model.Theme;
import nl.elridex.services.services.onboarding.OnboardingSlidesSeenState;
import nl.elridex.services.services.prices.CachedPrices;
import nl.elridex.services.services.api.json.ProfileJson;
import nl.elridex.services.services.dynamicui.domain.DomainProfileInformation;
import nl.elridex.services.services.profilecloud.model.ProfileCloudSession;
import nl.elridex.services.services.profilecloud.model.ProfileCloudSessionResult;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * PreferenceManager.getDefaultSharedPreferences is deprecated on Android, and getPrefs still
 * relies on it.
 */
@SuppressWarnings("deprecation")
public class PreferenceService {

    /**
     * Log tag passed to ElriDexLogger when keys are set, removed or fail to deserialize.
     */
    private static final String TAG = PreferenceService.class.getSimpleName();
    /**
     * resetUserData walks this set, so a key reaches the logout cleanup only if it is present
     * here.
     */
    public final Set<PreferenceKey<?>> ALL_KEYS = new HashSet<>();
    private final Context context;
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
    private final PreferenceKey<Boolean> AKAMAI_MIGRATION_COMPLETED;
    private final PreferenceKey<DomainProfileInformation> SDUI_PROFILE_INFO;
    private final PreferenceKey<Boolean> MYMAIL_CONSENT_GIVEN;
    private final PreferenceKey<Integer> MYMAIL_CONSENT_REQUEST_ATTEMPT;
    public final PreferenceKey<Integer> VALENTINE_ANIMATION_SHOWN_YEAR;
    public final PreferenceKey<Integer> EASTER_ANIMATION_SHOWN_YEAR;
    public final PreferenceKey<String> LAST_USED_LOGIN_EMAIL;
    public final PreferenceKey<String> MAGIC_LINK_VALIDATIONCODE;
    public final PreferenceKey<Instant> ORDERS_CACHE_TIMESTAMP;
    public final PreferenceKey<Instant> SHIPMENT_CACHE_TIMESTAMP;
    public final PreferenceKey<Instant> STORE_REVIEW_EXPIRY_TIME;
    public final PreferenceKey<Set<Long>> SEEN_GLOBAL_MESSAGES;
    public final PreferenceKey<Boolean> ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED;
    public final PreferenceKey<String> LAST_SEARCHED_BARCODE;
    public PreferenceKey<TrackingConsent> TRACKING_CONSENT;
    public final PreferenceKey<Boolean> ONBOARDING_PRESENTED;
    public PreferenceKey<OnboardingSlidesSeenState> ONBOARDING_SLIDES_SHOWN;
    public final PreferenceKey<Instant> SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN;
    public PreferenceKey<String> LAST_RECEIVED_PUSH_TOKEN;
    public PreferenceKey<String> DEVICE_REGISTRATION_STATE;
    public final PreferenceKey<Boolean> INSTALL_REFERRER_PROCESSED;
    public final PreferenceKey<Boolean> DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT;
    public PreferenceKey<Instant> APP_UPDATE_REQUESTED;
    public PreferenceKey<Instant> SHIPMENT_WIDGET_PROMO_HIDDEN;
    public final PreferenceKey<CachedPrices> LETTER_PRICES;
    public final PreferenceKey<CachedPrices> PARCEL_PRICES;
    public final PreferenceKey<ProfileJson> PROFILE_INFO;
    public final PreferenceKey<String> LAST_PUSH_TOKEN_SENT_TO_SERVER;
    public final PreferenceKey<String> LAST_CLIPBOARD_TRACKNTRACE_CODE;

    /**
     * The string passed to each key is the name stored on disk, and it does not always match the
     * field name: DEVICE_TOKEN is stored as "DEVICE_TOKEN_KEY", TRACKING_CONSENT as
     * "TRACKING_PREFERENCE" and LAST_RECEIVED_PUSH_TOKEN as "LAST_PUSH_TOKEN". Changing one of
     * these strings strands the value already saved under the old name. The LogoutAction argument
     * decides whether resetUserData removes the value.
     */
    public PreferenceService(final Context context, final Moshi moshi) {
        this.context = context;
        COUNTRY_SELECTION = new PreferenceKey<>(this, moshi, "COUNTRY_SELECTION", LogoutAction.RetainOnLogout, Country.class);
        DEVICE_TOKEN = new PreferenceKey<>(this, moshi,"DEVICE_TOKEN_KEY", LogoutAction.RetainOnLogout, String.class);
        PROFILE_CLOUD_KEY = new PreferenceKey<>(this, moshi,"PROFILE_CLOUD_KEY", LogoutAction.RetainOnLogout, String.class);
        PROFILE_CLOUD_SESSION = new PreferenceKey<>(this, moshi,"PROFILE_CLOUD_SESSION", LogoutAction.ClearOnLogout, ProfileCloudSession.class);
        COUNTRY_USED_FOR_AUTHENTICATION = new PreferenceKey<>(this, moshi,"COUNTRY_USED_FOR_AUTHENTICATION", LogoutAction.RetainOnLogout, Country.class);
        DEBUG_SDUI_API_BASE_URL = new PreferenceKey<>(this, moshi,"DEBUG_SDUI_API_BASE_URL", LogoutAction.RetainOnLogout, String.class);
        DEBUG_SDUI_REST_API_BASE_URL = new PreferenceKey<>(this, moshi,"DEBUG_SDUI_REST_API_BASE_URL", LogoutAction.RetainOnLogout, String.class);
        DEBUG_SDUI_REQUEST_TIMEOUT = new PreferenceKey<>(this, moshi,"DEBUG_SDUI_REQUEST_TIMEOUT", LogoutAction.RetainOnLogout, Integer.class);
        MARKETING_CLOUD_INITIALIZER_TIMESTAMP = new PreferenceKey<>(this, moshi,"MARKETING_CLOUD_INITIALIZER_TIMESTAMP", LogoutAction.RetainOnLogout, Instant.class);
        MARKETING_CLOUD_NOTIFICATION_ENABLED = new PreferenceKey<>(this, moshi, "MARKETING_CLOUD_NOTIFICATION_ENABLED", LogoutAction.RetainOnLogout, Boolean.class);
        MARKETING_CLOUD_PRIVACY_MODE_OVERRIDDEN = new PreferenceKey<>(this, moshi, "MARKETING_CLOUD_PRIVACY_MODE_OVERRIDDEN", LogoutAction.RetainOnLogout, Boolean.class);
        AKAMAI_MIGRATION_COMPLETED = new PreferenceKey<>(this, moshi, "AKAMAI_MIGRATION_COMPLETED", LogoutAction.RetainOnLogout, Boolean.class);
        SDUI_PROFILE_INFO = new PreferenceKey<>(this, moshi, "SDUI_PROFILE_INFO", LogoutAction.RetainOnLogout, DomainProfileInformation.class);
        MYMAIL_CONSENT_GIVEN = new PreferenceKey<>(this, moshi, "MYMAIL_CONSENT_GIVEN", LogoutAction.RetainOnLogout, Boolean.class);
        MYMAIL_CONSENT_REQUEST_ATTEMPT = new PreferenceKey<>(this, moshi, "MYMAIL_CONSENT_REQUEST_ATTEMPT", LogoutAction.RetainOnLogout, Integer.class);
        VALENTINE_ANIMATION_SHOWN_YEAR = new PreferenceKey<>(this, moshi, "VALENTINE_ANIMATION_SHOWN_YEAR", LogoutAction.RetainOnLogout, Integer.class);
        EASTER_ANIMATION_SHOWN_YEAR = new PreferenceKey<>(this, moshi, "EASTER_ANIMATION_SHOWN_YEAR", LogoutAction.RetainOnLogout, Integer.class);
        LAST_USED_LOGIN_EMAIL = new PreferenceKey<>(this, moshi, "LAST_USED_LOGIN_EMAIL_KEY", LogoutAction.ClearOnLogout, String.class);
        MAGIC_LINK_VALIDATIONCODE = new PreferenceKey<>(this, moshi, "MAGIC_LINK_VALIDATIONCODE", LogoutAction.ClearOnLogout, String.class);
        ORDERS_CACHE_TIMESTAMP = new PreferenceKey<>(this, moshi,"ORDERS_CACHE_TIMESTAMP", LogoutAction.RetainOnLogout, Instant.class);
        SHIPMENT_CACHE_TIMESTAMP = new PreferenceKey<>(this, moshi,"SHIPMENT_CACHE_TIMESTAMP", LogoutAction.RetainOnLogout, Instant.class);
        STORE_REVIEW_EXPIRY_TIME = new PreferenceKey<>(this, moshi, "STORE_REVIEW_EXPIRY_TIME", LogoutAction.RetainOnLogout, Instant.class);
        // A Set<Long> is neither a native type nor an enum, so get and set store it as a JSON
        // array through a Moshi adapter built for this parameterized type.
        SEEN_GLOBAL_MESSAGES = new PreferenceKey<>(this, moshi, "SEEN_GLOBAL_MESSAGES", LogoutAction.RetainOnLogout,
                Types.newParameterizedType(Set.class, Long.class));
        ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED = new PreferenceKey<>(this, moshi,"ENABLE_ALL_NOTIFICATIONS_DIALOG_SHOWED_KEY", LogoutAction.ClearOnLogout, Boolean.class);
        LAST_SEARCHED_BARCODE = new PreferenceKey<>(this, moshi,"LAST_SEARCHED_BARCODE_KEY", LogoutAction.RetainOnLogout, String.class);
        TRACKING_CONSENT = new PreferenceKey<>(this, moshi,"TRACKING_PREFERENCE", LogoutAction.RetainOnLogout, TrackingConsent.class);
        ONBOARDING_PRESENTED = new PreferenceKey<>(this, moshi,"ONBOARDING_PRESENTED_KEY", LogoutAction.RetainOnLogout, Boolean.class);
        ONBOARDING_SLIDES_SHOWN = new PreferenceKey<>(this, moshi, "ONBOARDING_SLIDES_SHOWN", LogoutAction.RetainOnLogout, OnboardingSlidesSeenState.class);
        SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN = new PreferenceKey<>(this, moshi, "SHIPMENT_DETAIL_LOGIN_PROMO_HIDDEN", LogoutAction.ClearOnLogout, Instant.class);
        LAST_RECEIVED_PUSH_TOKEN = new PreferenceKey<>(this, moshi, "LAST_PUSH_TOKEN", LogoutAction.ClearOnLogout, String.class);
        DEVICE_REGISTRATION_STATE = new PreferenceKey<>(this, moshi, "DEVICE_REGISTRATION_STATE", LogoutAction.RetainOnLogout, String.class);
        INSTALL_REFERRER_PROCESSED = new PreferenceKey<>(this, moshi, "INSTALL_REFERRER_PROCESSED", LogoutAction.ClearOnLogout, Boolean.class);
        DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT = new PreferenceKey<>(this, moshi, "DID_PRESENT_CREATE_ADDRESS_REQUEST_HINT", LogoutAction.RetainOnLogout, Boolean.class);
        APP_UPDATE_REQUESTED = new PreferenceKey<>(this, moshi, "APP_UPDATE_REQUESTED", LogoutAction.RetainOnLogout, Instant.class);
        SHIPMENT_WIDGET_PROMO_HIDDEN = new PreferenceKey<>(this, moshi, "SHIPMENT_WIDGET_PROMO_HIDDEN", LogoutAction.ClearOnLogout, Instant.class);
        LETTER_PRICES = new PreferenceKey<>(this, moshi, "LETTER_PRICES", LogoutAction.RetainOnLogout, CachedPrices.class);
        PARCEL_PRICES = new PreferenceKey<>(this, moshi, "PARCEL_PRICES", LogoutAction.RetainOnLogout, CachedPrices.class);
        PROFILE_INFO = new PreferenceKey<>(this, moshi, "PROFILE_INFO", LogoutAction.ClearOnLogout, ProfileJson.class);
        LAST_PUSH_TOKEN_SENT_TO_SERVER = new PreferenceKey<>(this, moshi, "LAST_PUSH_TOKEN_SENT_TO_SERVER", LogoutAction.ClearOnLogout, String.class);
        LAST_CLIPBOARD_TRACKNTRACE_CODE = new PreferenceKey<>(this, moshi, "LAST_CLIPBOARD_TRACKNTRACE_CODE", LogoutAction.RetainOnLogout, String.class);
    }

    /**
     * Created on first use by getPrefs, so code should read it through getPrefs and not through
     * this field.
     */
    @Deprecated
    private SharedPreferences defaultSharedPreferences;



    /**
     * Returns a fixed Dutch (Netherlands) locale, whatever the device locale is.
     */
    public static Locale getLocale() {
        return new Locale("nl", "NL");
    }

    /**
     * With defaultValue false, marks the migration as done and returns true, whatever was stored.
     * With defaultValue true, returns the stored flag, or false when nothing is stored. A null
     * argument throws NullPointerException when it is unboxed.
     */
    public Boolean getAkamaiMigrationCompleted(Boolean defaultValue) {
        Boolean migrationCompleted = AKAMAI_MIGRATION_COMPLETED.get(false);
        if (!defaultValue) {
            synchronized (this) {
                setAkamaiMigrationCompleted();
                migrationCompleted = true;
            }
        }
        return migrationCompleted;
    }

    public void setAkamaiMigrationCompleted() {
        synchronized (this) {
            AKAMAI_MIGRATION_COMPLETED.set(true);
        }
    }

    // Get the relevant preference for the animation and update if necessary.
    // This method is useful for animations that only should be shown once per year.
    // It will later on be used to check if the animation already has been presented
    // and if the animation should be presented.
    public Boolean getAndUpdateAnimationShownByPreferenceKey(PreferenceKey<Integer> preferenceKey) {
        // A null fallback means that a missing entry reads as null, which the check below treats
        // as never shown.
        Integer storedPreferenceYear = preferenceKey.get(null);
        Integer currentYear = Instant.now().atZone(TimezoneKt.getDefaultTimezone()).getYear();

        // Only the calendar year is compared. Suppose the stored year is Y-1 and the current year
        // is Y: the animation is presented and Y is saved. A second call in year Y finds Y, which
        // is not less than Y, and returns false.
        Boolean presentAnimation = (storedPreferenceYear == null || storedPreferenceYear < currentYear);

        if (presentAnimation) {
            synchronized (this) {
                preferenceKey.set(currentYear);
            }
        }
        return presentAnimation;
    }

    // Get the relevant preference for the theme and update if necessary.
    public Boolean getAndUpdateAnimationShownFor(Theme theme) {
        // Themes other than Easter and Valentine return false without reading or writing any
        // preference. A null theme throws NullPointerException at the switch.
        PreferenceKey<Integer> preferenceKeyByTheme;
        switch (theme) {
            case Easter:
                preferenceKeyByTheme = EASTER_ANIMATION_SHOWN_YEAR;
                break;
            case Valentine:
                preferenceKeyByTheme = VALENTINE_ANIMATION_SHOWN_YEAR;
                break;
            default:
                return false;
        }
        return getAndUpdateAnimationShownByPreferenceKey(preferenceKeyByTheme);
    }

    /**
     * Returns the fallback when the name is absent, so the type-specific defaults below (0 for
     * numbers, the epoch for Instant) are reached only when a value exists. A value stored in a
     * different native type than the key declares would make SharedPreferences throw
     * ClassCastException.
     */
    public synchronized <T> T get(final PreferenceKey<T> key, final Moshi moshi, final T fallback) {
        if (!getPrefs().contains(key.getName())) {
            return fallback;
        }

        final Type type = key.getType();
        if (type.equals(String.class)) {
            return (T) getPrefs().getString(key.getName(), (String) fallback);
        }

        if (type.equals(Boolean.class)) {
            return (T) Boolean.valueOf(getPrefs().getBoolean(key.getName(), fallback != null && ((Boolean) fallback)));
        }
        if (type.equals(Integer.class)) {
            return (T) Integer.valueOf(getPrefs().getInt(key.getName(), 0));
        }
        if (type.equals(Float.class)) {
            return (T) Float.valueOf(getPrefs().getFloat(key.getName(), 0));
        }
        if (type.equals(Long.class)) {
            return (T) Long.valueOf(getPrefs().getLong(key.getName(), 0));
        }
        if (type.equals(Instant.class)) {
            // Instants are kept as epoch milliseconds, matching the putLong in set, so any
            // precision finer than a millisecond is lost.
            return (T) Instant.ofEpochMilli(getPrefs().getLong(key.getName(), 0));
        }
        // Enums are stored by constant name. A name that no longer matches a constant, such as one
        // from a renamed constant, yields the fallback rather than an exception.
        if (Types.getRawType(type).isEnum() || type.getClass().isEnum()) {
            final Enum<?> enumValue;
            final String rawValue = getPrefs().getString(key.getName(), null);
            if (rawValue != null) {
                try {
                    enumValue = Enum.valueOf((Class<? extends Enum>) type, rawValue);
                } catch (IllegalArgumentException ex) {
                    return fallback;
                }
                return (T) enumValue;
            } else {
                return fallback;
            }
        }
        // It's not a primitive nor an enum, so assume its json
        final String json = getPrefs().getString(key.getName(), null);
        // An empty string is treated the same as a missing value.
        if (TextUtils.isEmpty(json)) {
            return fallback;
        }
        try {
            final JsonAdapter<T> adapter = (JsonAdapter<T>) moshi.adapter(key.getType());
            return adapter.fromJson(json);
        } catch (Exception e) {
            ElriDexLogger.INSTANCE.error(TAG, e, "Error deserializing json for key :" + key.getName());
            // A value that cannot be parsed is deleted so that the next read does not fail again,
            // and the caller receives the fallback. Calling remove from inside this synchronized
            // method works because Java monitors are reentrant.
            remove(key);
            return fallback;
        }
    }

    /**
     * Creates a random UUID on the first call and stores it, so later calls return the same token
     * until the entry is removed. Logout keeps it because the key is RetainOnLogout.
     */
    public String getDeviceToken() {
        String deviceToken = DEVICE_TOKEN.get(null);
        if (deviceToken == null) {
            synchronized (this) {
                deviceToken = UUID.randomUUID().toString();
                DEVICE_TOKEN.set(deviceToken);
            }
        }
        return deviceToken;
    }

    /**
     * Records the time of the first call and returns that same instant on every later call.
     */
    public Instant getMarketingCloudInitializerTimeStamp() {
        Instant startTime = MARKETING_CLOUD_INITIALIZER_TIMESTAMP.get(null);
        Instant currentTime = Instant.now();

        if (startTime == null) {
            synchronized (this) {
                MARKETING_CLOUD_INITIALIZER_TIMESTAMP.set(currentTime);
                startTime = currentTime;
            }
        }

        return startTime;
    }

    /**
     * Returns true when no value was stored yet or when the stored Boolean does not match
     * newValue, and in that case saves newValue. It returns false and writes nothing otherwise, so
     * callers can act only when the setting changes.
     */
    public Boolean updateMarketingCloudNotificationChannelsEnabled(Boolean newValue) {
        Boolean storedValue = MARKETING_CLOUD_NOTIFICATION_ENABLED.get(null);

        Boolean notificationChannelEnabledChanged =  (storedValue == null || storedValue != newValue);
        if (notificationChannelEnabledChanged) {
            MARKETING_CLOUD_NOTIFICATION_ENABLED.set(newValue);
        }

        return notificationChannelEnabledChanged;
    }

    /**
     * After 10 or more recorded request attempts, consent is stored as given and true is returned,
     * whatever was stored before. For example, an attempt count of 10 returns true, and an attempt
     * count of 9 returns the stored flag or false. This method reads the counter but never changes
     * it.
     */
    public boolean getMyMailConsentGiven() {
        synchronized (this) {
            if (MYMAIL_CONSENT_REQUEST_ATTEMPT.get(0) >= 10) {
                MYMAIL_CONSENT_GIVEN.set(true);
                return true;
            }
            return MYMAIL_CONSENT_GIVEN.get(false);
        }
    }

    public void setMyMailConsentGiven(boolean consent) {
        synchronized (this) {
            MYMAIL_CONSENT_GIVEN.set(consent);
        }
    }

    /**
     * Works like getDeviceToken: a random UUID is created once and reused. It is kept across
     * logout.
     */
    public String getProfileCloudKey() {
        String profileKey = PROFILE_CLOUD_KEY.get(null);
        if (profileKey == null) {
            synchronized (this) {
                profileKey = UUID.randomUUID().toString();
                PROFILE_CLOUD_KEY.set(profileKey);
            }
        }
        return profileKey;
    }

    /**
     * The session is replaced when none is stored or when its timestamp is earlier than now minus
     * profileCloudTTL minutes. For example, with a TTL of 30 minutes at 12:00, a session stamped
     * 11:20 falls before 11:30, so a new one is generated and flagged as new, while a session
     * stamped 11:40 is returned unchanged. A null TTL throws NullPointerException when it is
     * unboxed.
     */
    public ProfileCloudSessionResult getProfileCloudSession(Long profileCloudTTL) {
        ProfileCloudSession profileCloudSession = PROFILE_CLOUD_SESSION.get(null);
        Boolean newProfileCloudSession = false;

        Instant currentTimestamp = Instant.now();

        if(profileCloudSession == null || profileCloudSession.getTimeStamp().isBefore(currentTimestamp.minus(profileCloudTTL, ChronoUnit.MINUTES))) {
            synchronized (this) {
                profileCloudSession = ProfileCloudSession.Companion.generate(currentTimestamp);
                newProfileCloudSession = true;
                PROFILE_CLOUD_SESSION.set(profileCloudSession);
            }
        }

        return new ProfileCloudSessionResult(profileCloudSession, newProfileCloudSession);
    }

    public DomainProfileInformation getSDUIProfileInfo() {
        return SDUI_PROFILE_INFO.get(null);
    }

    public void setSDUIProfileInfo(DomainProfileInformation profileInformation) { SDUI_PROFILE_INFO.set(profileInformation); }

    /**
     * apply() writes asynchronously: memory is updated at once and the disk write comes later.
     */
    public synchronized <T> void remove(final PreferenceKey<T> key) {
        ElriDexLogger.INSTANCE.debug(TAG, null, "removing key ", key.getName());
        final SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(key.getName());
        editor.apply();
    }

    /**
     * Removes only the keys in ALL_KEYS that are marked ClearOnLogout, so RetainOnLogout values
     * such as the device token and the country selection stay in place.
     */
    public void resetUserData() {
        for (PreferenceKey<?> preferenceKey : ALL_KEYS) {
            if (preferenceKey.getLogoutAction() == LogoutAction.ClearOnLogout) {
                remove(preferenceKey);
            }
        }
    }

    /**
     * Creates the SharedPreferences on first use with a check-lock-check pattern, so several
     * threads calling at once create it only once.
     */
    private SharedPreferences getPrefs() {
        if (defaultSharedPreferences == null) {
            synchronized (this) {
                if (defaultSharedPreferences == null) {
                    defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                }
            }
        }
        return defaultSharedPreferences;
    }

    public synchronized <T> void set(final PreferenceKey<T> key, final Moshi moshi, final T t) {
        final Type type = key.getType();
        ElriDexLogger.INSTANCE.debug(TAG, null, "setting key ", key.getName(), "(of rawtype: ", type.getClass().getName(),", type ", key.getType(),
                ")");
        // Writing null deletes the entry, so a later get returns the caller's fallback and not a
        // stored null.
        if (t == null) {
            remove(key);
            return;
        }
        final SharedPreferences.Editor editor;
        if (type.equals(String.class)) {
            editor = getPrefs().edit().putString(key.getName(), (String) t);
        } else if (type.equals(Boolean.class)) {
            editor = getPrefs().edit().putBoolean(key.getName(), (Boolean) t);
        } else if (type.equals(Integer.class)) {
            editor = getPrefs().edit().putInt(key.getName(), (Integer) t);
        } else if (type.equals(Float.class)) {
            editor = getPrefs().edit().putFloat(key.getName(), (Float) t);
        } else if (type.equals(Long.class)) {
            editor = getPrefs().edit().putLong(key.getName(), (Long) t);
        } else if (type.equals(Instant.class)) {
            editor = getPrefs().edit().putLong(key.getName(), ((Instant) t).toEpochMilli());
        } else if (Types.getRawType(type).isEnum() || type.getClass().isEnum()) {
            editor = getPrefs().edit().putString(key.getName(), ((Enum) t).name());
        } else if (type.equals(HashMap.class)) {
            String json = moshi.adapter(Map.class).toJson((Map) t);
            editor = getPrefs().edit().putString(key.getName(), json);
        } else {
            String json = moshi.adapter(type).toJson(t);
            ElriDexLogger.INSTANCE.debug(TAG, null, "setting key ", key.getName(), ") as json");
            editor = getPrefs().edit().putString(key.getName(), json);
        }

        // Each branch builds its own editor, and the write is committed here with a single
        // asynchronous apply.
        editor.apply();
    }

    /**
     * Read only by resetUserData: ClearOnLogout keys are removed on logout, and RetainOnLogout
     * keys are left as they are.
     */
    public enum LogoutAction {
        RetainOnLogout,
        ClearOnLogout
    }
}

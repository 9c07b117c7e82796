/*
 * Groups typed preference keys used across features. Each key built here is bound at construction
 * to the given PreferenceService and Moshi instance, and gets a storage string, a value class and
 * a LogoutAction of ClearOnLogout or RetainOnLogout. Callers read and write stored values through
 * these public key fields. One field is taken from PreferenceService instead of being built here.
 */
package nl.elridex.features.extensions;

import static nl.elridex.services.services.preferences.PreferenceService.LogoutAction.ClearOnLogout;
import static nl.elridex.services.services.preferences.PreferenceService.LogoutAction.RetainOnLogout;

import com.squareup.moshi.Moshi;

import nl.elridex.features.activity.SlideState;
import nl.elridex.features.order.OrderData;
import nl.elridex.features.order.model.PaymentJson;
import nl.elridex.features.reroute.RerouteAnalyticsType;
import nl.elridex.features.send.CachedCatalogue;
import nl.elridex.services.services.api.json.CountryJson;
import nl.elridex.services.services.api.json.mymail.LettersValidation;
import nl.elridex.services.services.preferences.PreferenceKey;
import nl.elridex.services.services.preferences.PreferenceService;

import org.threeten.bp.Instant;

public class FeaturesPreferences {
    public PreferenceKey<PaymentJson> ACTIVE_PAYMENT_JSON;
    public PreferenceKey<RerouteAnalyticsType> ACTIVE_REROUTE_TYPE;
    public PreferenceKey<String> ACTIVE_LOCATION_ID;
    /**
     * Deprecated, but the constructor still builds it under the storage string ONBOARDING_STATE,
     * marked RetainOnLogout.
     */
    @Deprecated
    public PreferenceKey<SlideState> LEGACY_ONBOARDING_STATE;
    public PreferenceKey<String> LAST_USED_POSTAL_CODE;
    public PreferenceKey<Instant> SEND_A_CARD_PROMO_HIDDEN;
    public PreferenceKey<Instant> ADDRESS_REQUEST_PROMO_HIDDEN;
    public PreferenceKey<Instant> STAMPCODE_PROMO_HIDDEN;
    public PreferenceKey<Instant> POPULAR_HOURS_PROMO_HIDDEN;
    public PreferenceKey<Instant> SHIPMENT_WIDGET_PROMO_HIDDEN;
    public PreferenceKey<CachedCatalogue> CACHED_CATALOGUE;
    public PreferenceKey<CountryJson> LAST_SEARCHED_COUNTRY;
    public PreferenceKey<OrderData.Basket> ORDER_BASKET;
    public PreferenceKey<Instant> MYMAIL_REQUESTED_VALIDATION_CODE;
    public PreferenceKey<LettersValidation> MYMAIL_VALIDATION_STATUS;
    public PreferenceKey<Instant> MYMAIL_STATUS_HIDDEN;
    public PreferenceKey<Boolean> MY_MAIL_BLOCKED_DIALOG_SEEN;
    public PreferenceKey<Boolean> MY_MAIL_REVOKED_DIALOG_SEEN;
    public PreferenceKey<Boolean> MYMAIL_REVOKED_CARD_HIDDEN;
    public PreferenceKey<Instant> STAMP_CODE_OPENED_FROM_FACEBOOK;

    /**
     * Public and non-final. The constructor assigns it before creating any key, because every key
     * it builds reads this.preferenceService.
     */
    public PreferenceService preferenceService;

    public PreferenceKey<Instant> RECEIVED_SEND_LIST_LAST_UPDATED;

    /**
     * Moshi is handed to each key and is not kept as a field of this class.
     */
    public FeaturesPreferences(PreferenceService preferenceService, Moshi moshi) {
        // Must come first: every key below passes this.preferenceService, which would still be
        // null if this assignment moved after them.
        this.preferenceService = preferenceService;

        // Field names and storage strings differ in places; this field is stored as
        // ACTIVE_PAYMENT_KEY. Renaming a field leaves the key string unchanged, while editing the
        // string makes the field refer to a different stored key.
        ACTIVE_PAYMENT_JSON = new PreferenceKey<>(this.preferenceService, moshi, "ACTIVE_PAYMENT_KEY", RetainOnLogout, PaymentJson.class);
        ACTIVE_REROUTE_TYPE =  new PreferenceKey<>(this.preferenceService, moshi, "ACTIVE_REROUTE_TYPE", ClearOnLogout, RerouteAnalyticsType.class);
        ACTIVE_LOCATION_ID = new PreferenceKey<>(this.preferenceService, moshi, "ACTIVE_LOCATION_ID", ClearOnLogout, String.class);
        new PreferenceKey<>(this.preferenceService, moshi, "LAST_USED_MOBILE_NUMBER", ClearOnLogout, String.class);

        LEGACY_ONBOARDING_STATE = new PreferenceKey<>(this.preferenceService, moshi, "ONBOARDING_STATE", RetainOnLogout, SlideState.class);
        LAST_USED_POSTAL_CODE = new PreferenceKey<>(this.preferenceService, moshi, "LAST_USED_POSTAL_CODE_KEY", RetainOnLogout, String.class);

        SEND_A_CARD_PROMO_HIDDEN = new PreferenceKey<>(this.preferenceService, moshi, "SEND_A_CARD_PROMO_HIDDEN", ClearOnLogout, Instant.class);
        ADDRESS_REQUEST_PROMO_HIDDEN = new PreferenceKey<>(this.preferenceService, moshi, "ADDRESS_REQUEST_PROMO_HIDDEN", ClearOnLogout, Instant.class);
        // The storage string has a _2018 suffix that the field name lacks, and only the string is
        // passed to PreferenceKey.
        STAMPCODE_PROMO_HIDDEN = new PreferenceKey<>(this.preferenceService, moshi, "STAMPCODE_PROMO_HIDDEN_2018", ClearOnLogout, Instant.class);
        POPULAR_HOURS_PROMO_HIDDEN = new PreferenceKey<>(this.preferenceService, moshi, "POPULAR_HOURS_PROMO_HIDDEN", ClearOnLogout, Instant.class);
        // Not built here. This field refers to the same key object that PreferenceService holds,
        // so both share one instance, and its name and logout behaviour come from there.
        SHIPMENT_WIDGET_PROMO_HIDDEN = this.preferenceService.SHIPMENT_WIDGET_PROMO_HIDDEN;

        // Stored as CACHED_CATALOGUE_V4 and marked RetainOnLogout. The last-country and basket
        // keys beside it are marked ClearOnLogout.
        CACHED_CATALOGUE = new PreferenceKey<>(this.preferenceService, moshi, "CACHED_CATALOGUE_V4", RetainOnLogout, CachedCatalogue.class);
        LAST_SEARCHED_COUNTRY = new PreferenceKey<>(this.preferenceService, moshi, "LAST_SEARCHED_COUNTRY", ClearOnLogout, CountryJson.class);
        ORDER_BASKET = new PreferenceKey<>(this.preferenceService, moshi, "ORDER_BASKET", ClearOnLogout, OrderData.Basket.class);

        MYMAIL_REQUESTED_VALIDATION_CODE = new PreferenceKey<>(this.preferenceService, moshi, "MYMAIL_REQUESTED_VALIDATION_CODE", ClearOnLogout, Instant.class);
        MYMAIL_VALIDATION_STATUS = new PreferenceKey<>(this.preferenceService, moshi, "MYMAIL_VALIDATION_STATUS", ClearOnLogout, LettersValidation.class);
        MYMAIL_STATUS_HIDDEN = new PreferenceKey<>(this.preferenceService, moshi, "MYMAIL_STATUS_HIDDEN", ClearOnLogout, Instant.class);
        // All three Boolean dialog and card flags are marked ClearOnLogout.
        MY_MAIL_BLOCKED_DIALOG_SEEN = new PreferenceKey<>(this.preferenceService, moshi, "MY_MAIL_BLOCKED_DIALOG_SEEN", ClearOnLogout, Boolean.class);
        MY_MAIL_REVOKED_DIALOG_SEEN = new PreferenceKey<>(this.preferenceService, moshi, "MY_MAIL_REVOKED_DIALOG_SEEN", ClearOnLogout, Boolean.class);
        MYMAIL_REVOKED_CARD_HIDDEN = new PreferenceKey<>(this.preferenceService, moshi, "MYMAIL_REVOKED_CARD_HIDDEN", ClearOnLogout, Boolean.class);

        // Marked RetainOnLogout, like the list-update time below. The other Instant keys built in
        // this constructor are marked ClearOnLogout.
        STAMP_CODE_OPENED_FROM_FACEBOOK = new PreferenceKey<>(this.preferenceService, moshi, "STAMP_CODE_OPENED_FROM_FACEBOOK", RetainOnLogout, Instant.class);

        RECEIVED_SEND_LIST_LAST_UPDATED = new PreferenceKey<>(this.preferenceService, moshi, "RECEIVED_SEND_LIST_LAST_UPDATED", RetainOnLogout, Instant.class);
    }
}

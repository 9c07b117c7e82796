/*
 * Lists the authorisation scopes the app can ask for, each tied to the exact string used for that
 * scope.
 */
package nl.elridex.services.services.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthenticationScope {
    PROFILES("poa-profiles-api"),
    MOBILE_API("pwb-mobile-api"),
    ADDRESS_REQUEST("pwb-adresverzoek-api"),
    OPEN_ID("openid"),
    PROFILE("profile"),
    EMAIL("email"),
    OFFLINE_ACCESS("offline_access");

    private static final EnumEntries<AuthenticationScope> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Read this through getScopeName, not name(): MOBILE_API has the scope name pwb-mobile-api,
     * while name() gives MOBILE_API.
     */
    private final String scopeName;

    AuthenticationScope(String scopeName) {
        this.scopeName = scopeName;
    }

    public static EnumEntries<AuthenticationScope> getEntries() {
        return $ENTRIES;
    }

    public final String getScopeName() {
        return this.scopeName;
    }
}

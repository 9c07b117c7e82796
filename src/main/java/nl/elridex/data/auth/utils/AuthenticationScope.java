package nl.elridex.data.auth.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing different authentication scopes.
 */
enum AuthenticationScope {
    /**
     * The string values, not the constant names, are what get sent as scopes; renaming a constant
     * changes nothing on the wire.
     */
    PROFILES("poa-profiles-api"),
    MOBILE_API("pwb-mobile-api"),
    ADDRESS_REQUEST("pwb-adresverzoek-api"),
    OPEN_ID("openid"),
    PROFILE("profile"),
    EMAIL("email"),
    OFFLINE_ACCESS("offline_access");

    /**
     * Built once from values(), so getEntries returns the same list every call instead of a new
     * array.
     */
    private static final EnumEntries<AuthenticationScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The name of the scope. */
    private final String scopeName;

    /**
     * Creates an enum constant with the specified scope name.
     */
    AuthenticationScope(String scopeName) {
        this.scopeName = scopeName;
    }

    public static EnumEntries<AuthenticationScope> getEntries() {
        return $ENTRIES;
    }

    /**
     * The string used when requesting this scope.
     */
    public final String getScopeName() {
        return scopeName;
    }
}

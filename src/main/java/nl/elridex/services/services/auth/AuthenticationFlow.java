/*
 * Distinguishes the two journeys an authentication prompt can start: signing in or creating an
 * account.
 */
package nl.elridex.services.services.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthenticationFlow {
    Login,
    CreateAccount;

    /**
     * Computed once at class load and shared by every getEntries call.
     */
    private static final EnumEntries<AuthenticationFlow> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthenticationFlow> getEntries() {
        return $ENTRIES;
    }
}

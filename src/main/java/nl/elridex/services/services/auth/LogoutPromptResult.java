/*
 * Outcome of a logout prompt: either the user completed it or an error occurred.
 */
package nl.elridex.services.services.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogoutPromptResult {
    UserSuccessful,
    Error;

    private static final EnumEntries<LogoutPromptResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogoutPromptResult> getEntries() {
        return $ENTRIES;
    }
}

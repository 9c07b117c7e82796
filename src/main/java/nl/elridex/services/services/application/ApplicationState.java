/*
 * Enumerates the lifecycle phases the application can be in.
 */
package nl.elridex.services.services.application;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicationState {
    Creating,
    InForeground,
    InBackground;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<ApplicationState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApplicationState> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Four states of an in-app update (available, in progress, none available and downloaded), with
 * cached Kotlin entries.
 */
package nl.elridex.app.appupdate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InAppUpdateState {
    Available,
    InProgress,
    NoAvailable,
    Downloaded;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InAppUpdateState> getEntries() {
        return $ENTRIES;
    }
}

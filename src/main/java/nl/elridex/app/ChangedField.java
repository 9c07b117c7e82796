/*
 * Three kinds of change (time frame, pick-up location and address), also exposed as cached Kotlin
 * entries.
 */
package nl.elridex.app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangedField {
    TimeFrame,
    PickUpLocation,
    Address;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChangedField> getEntries() {
        return $ENTRIES;
    }
}

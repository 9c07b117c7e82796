/*
 * Positions an item can hold within a section; getEntries returns a cached list of the four
 * constants in declaration order.
 */
package nl.elridex.layoutengine.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemSectionPosition {
    First,
    Last,
    FirstAndLast,
    Between;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ItemSectionPosition> getEntries() {
        return $ENTRIES;
    }
}

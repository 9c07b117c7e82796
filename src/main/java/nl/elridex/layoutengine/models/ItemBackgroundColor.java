/*
 * Background colors an item can use; getEntries returns a cached list of the three constants in
 * declaration order.
 */
package nl.elridex.layoutengine.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemBackgroundColor {
    Surface,
    Bordered,
    Background;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ItemBackgroundColor> getEntries() {
        return $ENTRIES;
    }
}

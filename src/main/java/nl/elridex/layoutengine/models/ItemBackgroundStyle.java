/*
 * Background styles an item list can use; getEntries returns a cached list of the four constants
 * in declaration order.
 */
package nl.elridex.layoutengine.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemBackgroundStyle {
    Background,
    BackgroundSpaced,
    SurfacedItems,
    Surfaced;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ItemBackgroundStyle> getEntries() {
        return $ENTRIES;
    }
}

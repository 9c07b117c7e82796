/*
 * Two line orientations, Vertical and Horizontal, exposed through an entries list that is cached
 * once.
 */
package nl.elridex.coreui.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LineDirection {
    Vertical,
    Horizontal;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LineDirection> getEntries() {
        return $ENTRIES;
    }
}

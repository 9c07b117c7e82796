/*
 * Picks the side, if any, where an empty popular-hours cell shows its bottom vertical divider
 * line.
 */
package nl.elridex.coreui.components.customviews;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarDividerLine {
    Left,
    Right,
    None;

    private static final EnumEntries<BarDividerLine> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BarDividerLine> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two sizing modes, WrapContent and MatchParent; getEntries returns a list built once from
 * values(), in declaration order.
 */
package nl.elridex.coreui.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeMode {
    WrapContent,
    MatchParent;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SizeMode> getEntries() {
        return $ENTRIES;
    }
}

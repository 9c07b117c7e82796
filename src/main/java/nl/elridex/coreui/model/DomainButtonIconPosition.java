/*
 * Three button icon positions, Left, Top and Right; getEntries returns a list of them built once
 * from values(), in declaration order.
 */
package nl.elridex.coreui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainButtonIconPosition {
    Left,
    Top,
    Right;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DomainButtonIconPosition> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Four button styles: Primary, Secondary, Text and Itsme. getEntries returns a list of them built
 * once from values(), in declaration order.
 */
package nl.elridex.coreui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainButtonStyle {
    Primary,
    Secondary,
    Text,
    Itsme;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DomainButtonStyle> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Three disclosure indicator modes, Automatic, Always and Never; getEntries returns a list of them
 * built once from values(), in declaration order.
 */
package nl.elridex.coreui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainDisclosureIndicatorMode {
    Automatic,
    Always,
    Never;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DomainDisclosureIndicatorMode> getEntries() {
        return $ENTRIES;
    }
}

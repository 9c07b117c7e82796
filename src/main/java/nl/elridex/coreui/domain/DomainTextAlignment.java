/*
 * Enumerates three text alignments, Center, Left and Right, in that ordinal order, with getEntries
 * returning a list built once at class load.
 */
package nl.elridex.coreui.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainTextAlignment {
    Center, Left, Right;

    private static final EnumEntries<DomainTextAlignment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DomainTextAlignment> getEntries() {
        return $ENTRIES;
    }
}

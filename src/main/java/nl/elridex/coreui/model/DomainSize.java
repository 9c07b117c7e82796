/*
 * Four sizes from Small through Medium and MediumLarge to Large; getEntries returns them as a list
 * built once, in that order.
 */
package nl.elridex.coreui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainSize {
    Small,
    Medium,
    MediumLarge,
    Large;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DomainSize> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names four accessibility levels, each with an int value: auto 0, yes 1, no 2, noHideDescendants
 * 4. Declaration order differs from numeric order, so ordinal() and getValue() agree only for
 * auto.
 */
package nl.elridex.coreui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImportantForAccessibility {
    auto(0),
    no(2),
    noHideDescendants(4),
    yes(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Read through getValue; code must use this value rather than ordinal(), since for example no
     * has ordinal 1 but value 2.
     */
    private final int value;

    private ImportantForAccessibility(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<ImportantForAccessibility> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Domain-side set of four styles, named and ordered like ApiStyle, exposed as a list built once.
 */
package nl.elridex.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Style {
    Primary,
    Secondary,
    Text,
    OkApp;

    private static final EnumEntries<Style> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Style> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two map marker styles, Primary and Secondary; getEntries returns a list of both built once from
 * values(), in declaration order.
 */
package nl.elridex.coreui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainMapMarkerStyle {
    Primary,
    Secondary;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DomainMapMarkerStyle> getEntries() {
        return $ENTRIES;
    }
}

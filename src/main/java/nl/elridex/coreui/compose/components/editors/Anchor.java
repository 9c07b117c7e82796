/*
 * Defines three anchor positions and caches them once as a Kotlin EnumEntries list returned by
 * getEntries.
 */
package nl.elridex.coreui.compose.components.editors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Anchor {
    Left,
    Center,
    Right;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Anchor> getEntries() {
        return $ENTRIES;
    }
}

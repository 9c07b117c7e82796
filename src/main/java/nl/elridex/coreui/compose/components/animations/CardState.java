/*
 * Three card states, Closed, Moved and Opened, exposed through an entries list cached once from
 * values().
 */
package nl.elridex.coreui.compose.components.animations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardState {
    Closed,
    Moved,
    Opened;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardState> getEntries() {
        return $ENTRIES;
    }
}

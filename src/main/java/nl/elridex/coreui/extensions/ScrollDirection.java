/*
 * Pairs each of two scroll directions with a signed integer, read through getDirectionInt, and
 * exposes both constants as a list that is built once at class load.
 */
package nl.elridex.coreui.extensions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollDirection {
    Up(-1),
    Down(1);

    private static final EnumEntries<ScrollDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Fixed per constant: -1 for Up and 1 for Down.
     */
    private final int directionInt;

    ScrollDirection(int directionInt) {
        this.directionInt = directionInt;
    }

    public static EnumEntries<ScrollDirection> getEntries() {
        return $ENTRIES;
    }

    public final int getDirectionInt() {
        return directionInt;
    }
}

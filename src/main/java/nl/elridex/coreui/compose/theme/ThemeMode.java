/*
 * Names the two theme modes, Light and Dark, and caches their entries once for getEntries.
 */
package nl.elridex.coreui.compose.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
    Light,
    Dark;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThemeMode> getEntries() {
        return $ENTRIES;
    }
}

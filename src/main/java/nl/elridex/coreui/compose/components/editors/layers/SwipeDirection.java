/*
 * Defines three swipe directions, with None between Left and Right, and caches them as Kotlin
 * EnumEntries.
 */
package nl.elridex.coreui.compose.components.editors.layers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SwipeDirection {
    Left,
    None,
    Right;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SwipeDirection> getEntries() {
        return $ENTRIES;
    }
}

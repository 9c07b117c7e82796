/*
 * Two constants, AxisX and AxisY. getEntries returns the entry list built once from values() when
 * the class loads.
 */
package nl.elridex.coreui.compose.components.animations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlipAxis {
    AxisX,
    AxisY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FlipAxis> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Enum of two brightness override choices, full or none, with a cached Kotlin EnumEntries list of
 * both constants.
 */
package nl.elridex.dynamicui.extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrightnessOption {
    BRIGHTNESS_OVERRIDE_FULL,
    BRIGHTNESS_OVERRIDE_NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BrightnessOption> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Three stepper actions, Increase, Decrease and Delete, with an entries list built once from
 * values() in declaration order.
 */
package nl.elridex.coreui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepperAction {
    Increase,
    Decrease,
    Delete;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StepperAction> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Defines a one-constant event enum, OnFinish, and exposes its constants as a Kotlin EnumEntries
 * list built once from values().
 */
package nl.elridex.app.countryselection.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CountrySelectionViewEvent {
    OnFinish,
    ;

    public static EnumEntries<CountrySelectionViewEvent> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Request-code constants, each mapped by invoke to a positive int.
 */
package nl.elridex.app.activity;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnActivityResultRequestCode {
    CsvFileExport,
    CustomerInfo,
    InstantApp,
    PickAction,
    PostalCodeFinder,
    SelectCountry,
    TrackingSettings,
    UpdateApp;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnActivityResultRequestCode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the constant's 1-based position in declaration order, e.g. CsvFileExport gives 1 and
     * UpdateApp gives 8, so reordering or inserting constants changes every later code.
     */
    public final int invoke() {
        return 1 + ArraysKt.indexOf(values(), this);
    }
}

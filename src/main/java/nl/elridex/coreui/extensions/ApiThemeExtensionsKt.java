/*
 * Converts a domain Theme into the matching Loader constant, treating null as Theme.Default. The
 * WhenMappings table turns each theme's ordinal into a case number from 1 to 10, and the switch
 * picks the Loader for that case. A theme with no table entry throws NoWhenBranchMatchedException.
 */
package nl.elridex.coreui.extensions;

import kotlin.NoWhenBranchMatchedException;

import nl.elridex.coreui.components.customviews.loader.Loader;
import nl.elridex.domain.model.Theme;

public abstract class ApiThemeExtensionsKt {
    public static final Loader toLoaderTheme(Theme theme) {
        if (theme == null) {
            // With this fallback a null theme yields Loader.DEFAULT rather than an exception.
            theme = Theme.Default;
        }
        // Example: Theme.Christmas is stored as 4 in the table, so case 4 returns
        // Loader.CHRISTMAS.
        switch (WhenMappings.$EnumSwitchMapping$0[theme.ordinal()]) {
            case 1:
                return Loader.DEFAULT;
            case 2:
                return Loader.EASTER;
            case 3:
                return Loader.VALENTINES_DAY;
            case 4:
                return Loader.CHRISTMAS;
            case 5:
                return Loader.SAINT_NICHOLAS;
            // Case 6 comes from Theme.OldAndNew and case 8 from Theme.Pride; their Loader names
            // differ from the theme names.
            case 6:
                return Loader.NEWYEAR;
            case 7:
                return Loader.KINGSDAY;
            case 8:
                return Loader.GAYPRIDE;
            case 9:
                return Loader.CYCLING;
            case 10:
                return Loader.HOLIDAY_STAMPS;
            default:
                // Any theme whose table slot is still 0 lands here, so a new Theme constant needs
                // both a table entry and a case.
                throw new NoWhenBranchMatchedException();
        }
    }

    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the number of Theme constants, so every ordinal has a slot; slots not set
            // below stay 0.
            int[] iArr = new int[Theme.values().length];
            try {
                // Each assignment sits in its own try, so a constant missing at runtime leaves
                // only its own slot at 0 and the rest of the table is still filled.
                iArr[Theme.Default.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[Theme.Easter.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[Theme.Valentine.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr[Theme.Christmas.ordinal()] = 4;
            } catch (NoSuchFieldError unused4) {
            }
            try {
                iArr[Theme.SaintNicholas.ordinal()] = 5;
            } catch (NoSuchFieldError unused5) {
            }
            try {
                iArr[Theme.OldAndNew.ordinal()] = 6;
            } catch (NoSuchFieldError unused6) {
            }
            try {
                iArr[Theme.KingsDay.ordinal()] = 7;
            } catch (NoSuchFieldError unused7) {
            }
            try {
                iArr[Theme.Pride.ordinal()] = 8;
            } catch (NoSuchFieldError unused8) {
            }
            try {
                iArr[Theme.Cycling.ordinal()] = 9;
            } catch (NoSuchFieldError unused9) {
            }
            try {
                iArr[Theme.HolidayStamps.ordinal()] = 10;
            } catch (NoSuchFieldError unused10) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}

/*
 * Domain-side list of six component styles, with the same constant names and order as the coreui
 * DomainDefaultComponentStyle, exposed through a cached list.
 */
package nl.elridex.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DefaultComponentStyle {
    Default,
    BrandGreen,
    BrandDarkBlue,
    BrandRed,
    BrandBlue,
    BrandOrange;

    private static final EnumEntries<DefaultComponentStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DefaultComponentStyle> getEntries() {
        return $ENTRIES;
    }
}

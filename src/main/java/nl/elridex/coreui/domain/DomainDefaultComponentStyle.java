/*
 * Lists six component styles, Default first and then five Brand-prefixed ones, and exposes them
 * through a list that getEntries builds once from values().
 */
package nl.elridex.coreui.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DomainDefaultComponentStyle {
    Default,
    BrandGreen,
    BrandDarkBlue,
    BrandRed,
    BrandBlue,
    BrandOrange;

    private static final EnumEntries<DomainDefaultComponentStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DomainDefaultComponentStyle> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Pairs each header up-navigation choice with its drawable: Close uses icon_close and Back uses
 * ic_arrow_back. getIconResource returns that id, and getEntries returns a list of both constants
 * built once.
 */
package nl.elridex.coreui.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import nl.elridex.coreui.R;

public enum HeaderUpNavigationIcon {
    Close(R.drawable.icon_close),
    Back(R.drawable.ic_arrow_back);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant by the constructor and never changed.
     */
    private final int iconResource;

    private HeaderUpNavigationIcon(int iconResource) {
        this.iconResource = iconResource;
    }

    public final int getIconResource() {
        return this.iconResource;
    }

    public static EnumEntries<HeaderUpNavigationIcon> getEntries() {
        return $ENTRIES;
    }
}

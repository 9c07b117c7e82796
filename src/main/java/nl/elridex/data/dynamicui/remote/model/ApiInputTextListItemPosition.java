/*
 * Names three positions an input text list item can hold: followed by another such item, followed
 * by a different item, or last input item.
 */
package nl.elridex.data.dynamicui.remote.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApiInputTextListItemPosition {
    FollowedByAnotherInputTextListItem,
    FollowedByDifferentItem,
    LastInputItem;

    private static final EnumEntries<ApiInputTextListItemPosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiInputTextListItemPosition> getEntries() {
        return $ENTRIES;
    }
}

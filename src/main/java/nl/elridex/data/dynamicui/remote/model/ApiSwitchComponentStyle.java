/*
 * Defines the two toggle styles, Switch and Check. Moshi reads them from JSON by name because no
 * adapter is generated.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiSwitchComponentStyle {
    Switch,
    Check;

    private static final EnumEntries<ApiSwitchComponentStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiSwitchComponentStyle> getEntries() {
        return entries;
    }
}

/*
 * Defines the Primary and Secondary map marker styles. Moshi reads them from JSON strings using
 * the constant names.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiMapMarkerStyle {
    Primary,
    Secondary;

    /**
     * Built once from values(), so getEntries keeps declaration order.
     */
    private static final EnumEntries<ApiMapMarkerStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiMapMarkerStyle> getEntries() {
        return entries;
    }
}

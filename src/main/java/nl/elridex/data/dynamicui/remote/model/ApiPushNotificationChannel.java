/*
 * Defines the two push notification channels, Letters and Shipments. The constant names double as
 * their JSON string values when Moshi parses them.
 */
package nl.elridex.data.dynamicui.remote.model;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum ApiPushNotificationChannel {
    Letters,
    Shipments;

    private static final EnumEntries<ApiPushNotificationChannel> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiPushNotificationChannel> getEntries() {
        return entries;
    }
}

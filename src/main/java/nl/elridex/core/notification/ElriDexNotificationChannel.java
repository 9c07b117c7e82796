/*
 * Defines the notification channels as enum constants, each carrying a fixed id string, an Android
 * string resource id for its display name, and an importance level. Both constants use importance
 * 3.
 */
package nl.elridex.core.notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import nl.elridex.core.R;

public enum ElriDexNotificationChannel {
   MYMAIL(
      "MYMAIL",
      R.string.notification_channel_mymail,
      3
   ),
   SHIPMENTS(
      "SHIPMENTS",
      R.string.notification_channel_shipments,
      3
   );

   /**
    * Stored as a literal equal to the constant's name; renaming a constant leaves its id
    * unchanged.
    */
   private final String channelId;
   /**
    * A resource id from R.string, not the text itself; it must be resolved against resources
    * before display.
    */
   private final int channelName;
   private final int importance;
   private static final EnumEntries<ElriDexNotificationChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private ElriDexNotificationChannel(String channelId, int channelName, int importance) {
      this.channelId = channelId;
      this.channelName = channelName;
      this.importance = importance;
   }

   public final String getChannelId() {
      return this.channelId;
   }

   public final int getChannelName() {
      return this.channelName;
   }

   public final int getImportance() {
      return this.importance;
   }

   /**
    * Returns the constants in declaration order, built once from values().
    */
   public static EnumEntries<ElriDexNotificationChannel> getEntries() {
      return $ENTRIES;
   }
}

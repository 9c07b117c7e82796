/*
 * Package-private enum of two tracking parameter values, usable only inside the tracking package;
 * getEntries lists them in declaration order, Pakketten first.
 */
package nl.elridex.core.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum NotificationChannelSettingTrackingParamValue {
   Pakketten,
   MijnPost;

   private static final EnumEntries<NotificationChannelSettingTrackingParamValue> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<NotificationChannelSettingTrackingParamValue> getEntries() {
      return $ENTRIES;
   }
}

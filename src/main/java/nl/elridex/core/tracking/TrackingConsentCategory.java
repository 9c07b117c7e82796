/*
 * Lists the four tracking consent categories; getEntries returns them in declaration order,
 * PROMOTIONS first and FUNCTIONAL last, matching their ordinals.
 */
package nl.elridex.core.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingConsentCategory {
   PROMOTIONS,
   ADS,
   ANALYTICS,
   FUNCTIONAL;

   private static final EnumEntries<TrackingConsentCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<TrackingConsentCategory> getEntries() {
      return $ENTRIES;
   }
}

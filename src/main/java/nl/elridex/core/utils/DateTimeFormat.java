/*
 * Names four date-time display styles. Inside this enum the constants Long and Short obscure
 * java.lang.Long and java.lang.Short as simple names.
 */
package nl.elridex.core.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateTimeFormat {
   Long,
   LongWithTime,
   Short,
   Time;

   private static final EnumEntries<DateTimeFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<DateTimeFormat> getEntries() {
      return $ENTRIES;
   }
}

/*
 * Enumerates three application lifecycle states, Creating, InForeground and InBackground;
 * getEntries exposes them in that declaration order.
 */
package nl.elridex.core.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicationState {
   Creating,
   InForeground,
   InBackground;

   private static final EnumEntries<ApplicationState> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ApplicationState> getEntries() {
      return $ENTRIES;
   }
}

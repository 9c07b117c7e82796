/*
 * Maps each refresh trigger to a fixed kebab-case string; getValue and invoke return that same
 * string, so either can be used where the tag text is needed.
 */
package nl.elridex.core.refresh;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RefreshTag {
   AppEnteredForeGround("app-entered-foreground"),
   AppEnterBackground("app-enter-background"),
   /**
    * The string reads auth-status-changed while the name says State, so match on the value, not on
    * the name.
    */
   AuthStateChanged("auth-status-changed"),
   ShipmentsChanged("shipments-changed");

   private final String value;
   private static final EnumEntries<RefreshTag> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private RefreshTag(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   public final String invoke() {
      return this.value;
   }

   public static EnumEntries<RefreshTag> getEntries() {
      return $ENTRIES;
   }
}

/*
 * Two share targets. $ENTRIES is built once from values(), so getEntries returns the same cached
 * list on each call.
 */
package nl.elridex.addressrequest.createrequest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressShareType {
  WHATSAPP,
  OTHER;

  private static final EnumEntries<AddressShareType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Returns all entries of this enum.
   */
  public static EnumEntries<AddressShareType> getEntries() {
    return $ENTRIES;
  }
}

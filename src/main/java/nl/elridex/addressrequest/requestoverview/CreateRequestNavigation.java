/*
 * Lists two navigation targets, InfoView and CreateView, and exposes them through a cached
 * EnumEntries list.
 */
package nl.elridex.addressrequest.requestoverview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreateRequestNavigation {
  InfoView,
  CreateView;

  /**
   * Built once from values() at class load, so getEntries() returns the same list instance every
   * time.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CreateRequestNavigation> getEntries() {
    return $ENTRIES;
  }
}

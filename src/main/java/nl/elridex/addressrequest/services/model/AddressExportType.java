/*
 * Lists the address export formats, each pairing a display value with a file extension that has no
 * leading dot; for example, VCard gives the value VCard and the extension vcf.
 */
package nl.elridex.addressrequest.services.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressExportType {
   CSV("CSV", "csv"),
   VCard("VCard", "vcf");

   /**
    * Built once when the enum class loads and returned as-is by getEntries.
    */
   private static final EnumEntries<AddressExportType> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;
   private final String extension;

   AddressExportType(String value, String extension) {
      this.value = value;
      this.extension = extension;
   }

   public static EnumEntries<AddressExportType> getEntries() {
      return $ENTRIES;
   }

   public final String getExtension() {
      return extension;
   }

   public final String getValue() {
      return value;
   }
}

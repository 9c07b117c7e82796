/*
 * Pairs each privacy rule with a template string and a regular expression, exposed through
 * getters; the enum only holds these strings and applies no matching itself.
 */
package nl.elridex.core.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrivacyTransform {
   /**
    * The regex has no anchors, so .* matches everything after /letters/, including further
    * slashes.
    */
   ObfuscatedLetterApiCall("/letters/XXXXXXXXXXXXXXXX", "/letters/.*"),
   /**
    * Matches four digits, optional whitespace, then two letters, so both 1234AB and 1234 ab match.
    */
   ObfuscatedPostalCode("0000AA", "([0-9]{4}\\s*[a-zA-Z]{2})"),
   /**
    * Needs 3, then s or S, then 8 to 40 letters or digits; the KG rule below instead requires
    * uppercase KG.
    */
   Obfuscated3S("3SXXXX00000000", "(3[sS][a-zA-Z0-9]{8,40})"),
   ObfuscatedKG("KG00000000", "(KG)[a-zA-Z0-9]{8,40}");

   private final String template;
   private final String regex;
   private static final EnumEntries<PrivacyTransform> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private PrivacyTransform(String template, String regex) {
      this.template = template;
      this.regex = regex;
   }

   public final String getRegex() {
      return this.regex;
   }

   public final String getTemplate() {
      return this.template;
   }

   public static EnumEntries<PrivacyTransform> getEntries() {
      return $ENTRIES;
   }
}

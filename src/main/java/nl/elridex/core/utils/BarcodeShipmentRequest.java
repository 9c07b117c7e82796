/*
 * Builds a serializable shipment lookup request from a barcode, postal code and country,
 * normalising them once in the constructor so the getters only return the stored values. Barcode
 * and postal code go through whitespace removal; the country falls back to a default code.
 */
package nl.elridex.core.utils;

import java.io.Serializable;

import nl.elridex.core.extensions.StringExtensionsKt;

public final class BarcodeShipmentRequest implements Serializable {
   private final String barcode;
   private final String country;
   private final String postalCode;

   /**
    * Argument order is barcode, postal code, country, unlike the field order; swapping the last
    * two still compiles.
    */
   public BarcodeShipmentRequest(String barcode, String postalCode, String country) {
      this.barcode = StringUtils.removeWhitespaces(barcode);
      this.postalCode = StringUtils.removeWhitespaces(postalCode);
      // Falls back to the Netherlands when no country is given
      String trimmedCountry = country == null ? null : StringExtensionsKt.trimToNull(country);
      this.country = trimmedCountry == null ? "NL" : trimmedCountry;
   }

   public final String getBarcode() {
      return this.barcode;
   }

   public final String getPostalCode() {
      return this.postalCode;
   }

   public final String getCountry() {
      return this.country;
   }
}

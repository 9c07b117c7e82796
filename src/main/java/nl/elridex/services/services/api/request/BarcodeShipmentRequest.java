/*
 * Immutable, serializable request that holds a barcode, a postal code and a country, all
 * normalised once in the constructor. The barcode and postal code each pass through
 * StringUtils.removeWhitespaces. The country goes through trimToNull and then takes a fixed
 * default when nothing is left.
 */
package nl.elridex.services.services.api.request;

import java.io.Serializable;

import nl.elridex.services.extensions.StringExtensionsKt;
import nl.elridex.core.utils.StringUtils;

public final class BarcodeShipmentRequest implements Serializable {
    private final String barcode;
    private final String postalCode;
    private final String country;
    public static final int $stable = 0;

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getCountry() {
        return this.country;
    }

    public BarcodeShipmentRequest(String barcode, String postalCode, String country) {
        super();
        this.barcode = StringUtils.removeWhitespaces(barcode);
        this.postalCode = StringUtils.removeWhitespaces(postalCode);
        // A null country skips trimToNull entirely and still reaches the NL fallback below.
        String firstParam = country != null ? StringExtensionsKt.trimToNull(country) : null;
        // Blank or missing country falls back to the Netherlands
        if (firstParam == null) {
            firstParam = "NL";
        }

        this.country = firstParam;
    }

}

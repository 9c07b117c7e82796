/*
 * Two input modes for the postal code field: numbers and characters.
 */
package nl.elridex.features.shipment;

public enum PostalCodeEditText$PostalCodeEditTextMode {
    NUMBERS,
    CHARS
}

/*
 * Enumerates six component style values: Default plus five Brand-prefixed variants.
 */
package nl.elridex.services.domain;

public enum DomainDefaultComponentStyle {
    Default,
    BrandGreen,
    BrandDarkBlue,
    BrandRed,
    BrandBlue,
    BrandOrange
}
